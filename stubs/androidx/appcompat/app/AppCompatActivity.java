// Stand-in for androidx appcompat's base activity, written for this project. The real library's
// layouts (abc_screen_simple and others) share their names with those of appcompat-v7, which
// uCrop 2.2.0 runs on, and one resource table holds only one of each; the platform Activity does
// all the app needs.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * Lacks androidx's FragmentActivity base and support action bar.
 */
public class AppCompatActivity extends Activity {
}
