// Stand-in for the support library's base activity, written for this project; the platform Activity does all the app needs.
package a.b.a;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
