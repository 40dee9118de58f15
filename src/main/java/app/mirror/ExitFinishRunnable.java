/*
 * Closes the exit screen and, through finishAffinity(), the activities beneath it in the task that
 * share its affinity.
 */
package app.mirror;

import cydenex.photoeditor.magicphoto.mirroreffect.Act.ExitActivity;

public class ExitFinishRunnable implements Runnable {

    public final ExitActivity activity;

    public ExitFinishRunnable(ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.finish();
        this.activity.finishAffinity();
    }
}
