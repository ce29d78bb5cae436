// Stand-in for RxHttp (not served): the request builder LauncherActivity calls, handing the work
// on to OkHttp, Gson and RxJava 3.
package rxhttp.wrapper.param;

/**
 * A request to the base URL plus a path. The base URL is set once by the app before any request.
 */
public abstract class RxHttp {

    private static String defaultDomain = "";

    /** Full address: the base URL at the time of the call plus the path. */
    protected final String url;

    protected RxHttp(String path) {
        this.url = defaultDomain + path;
    }

    /** Sets the base URL that every later path is appended to; it should end with a slash. */
    public static void setDefaultDomain(String url) {
        defaultDomain = url;
    }

    /** A form POST (application/x-www-form-urlencoded) to the base URL plus path. */
    public static RxHttpFormParam postForm(String path) {
        return new RxHttpFormParam(path);
    }
}
