/*
 * Shows the exit screen, starts the pulse animation on the heart image and, 1500 ms after
 * creation, runs an ExitFinishRunnable that is given this activity.
 */
package cydenex.photoeditor.magicphoto.mirroreffect.Act;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;
import android.os.Handler;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import app.mirror.ExitFinishRunnable;

import cydenex.photoeditor.magicphoto.mirroreffect.R;

public class ExitActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        ((ImageView) findViewById(R.id.iv_Heart)).startAnimation(
                AnimationUtils.loadAnimation(getApplicationContext(), R.anim.pulse));
        // The no-argument Handler binds to the looper of the calling thread, which is the main
        // thread in onCreate, so the runnable runs on the UI thread.
        new Handler().postDelayed(new ExitFinishRunnable(this), 1500);
    }
}
