/*
 * Launches the app's launcher activity, or the activity named by the launch.activity system
 * property, through full Robolectric setup. It saves a screenshot of the window and prints the
 * laid-out view tree, with ids, texts and sizes, to standard output. It asserts nothing, so only a
 * failure during startup fails it.
 */
package cydenex.photoeditor.magicphoto.mirroreffect;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as the launcher would and saves target/screenshots/launch.png. Not a test of the
 * suite (surefire's default includes skip the name): mvn -q test -Dtest=LaunchApp, optionally with
 * -Dlaunch.activity=cydenex.photoeditor.magicphoto.mirroreffect.Act.OtherActivity.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher intent comes from the app's manifest; a non-empty property replaces it with
        // an explicit class name in this package's context.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        String name = System.getProperty("launch.activity");
        if (name != null && !name.isEmpty()) {
            intent = new Intent().setClassName(context, name);
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        System.out.println("Launched " + cls.getName() + " (title: " + activity.getTitle() + ", API " + Build.VERSION.SDK_INT + ")");
        View decor = activity.getWindow().getDecorView();
        Screens.save(decor, "launch");
        print(decor, "");
    }

    /**
     * Prints the tree depth first, indenting two spaces per level; the sizes are those left by the
     * layout that setup ran.
     */
    private static void print(View view, String indent) {
        // Only positive ids are looked up, so views without an id, whose id is View.NO_ID or -1,
        // print no name.
        String id = view.getId() > 0 ? safeName(view) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text + " " + view.getWidth() + "x" + view.getHeight());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    /**
     * Ids made at runtime have no resource entry, and getResourceEntryName then throws
     * Resources.NotFoundException, a RuntimeException, so the name is left blank rather than
     * stopping the print.
     */
    private static String safeName(View view) {
        try {
            return " #" + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }
}
