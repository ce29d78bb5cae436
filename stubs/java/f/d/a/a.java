// Stand-in under the shortened name f.d.a.a: App.onCreate calls f.d.a.a.a(true), and the code
// does not say which library that is. It only keeps the flag.
package f.d.a;

public final class a {

    private static boolean enabled;

    private a() {
    }

    /** Keeps the flag App.onCreate passes (true). */
    public static void a(boolean flag) {
        enabled = flag;
    }
}
