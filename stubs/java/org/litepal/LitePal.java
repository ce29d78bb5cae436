// Stand-in for LitePal (not served): only LitePal.initialize, which App calls; no database is
// opened, since nothing in the app reads or writes one.
package org.litepal;

import android.content.Context;

public final class LitePal {

    private static Context context;

    private LitePal() {
    }

    /** Keeps the application context, as LitePal does for its later database work. */
    public static void initialize(Context ctx) {
        context = ctx.getApplicationContext();
    }
}
