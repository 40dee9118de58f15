// Stand-in for the support library's context helpers (permission check, colour), written for this project.
package a.h.b;

import android.content.Context;
import android.os.Process;

public class a_2 {

    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static int a(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
