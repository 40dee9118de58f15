/*
 * Robolectric tests of SnapEffectActivity, run with native graphics so bitmaps and canvases hold
 * real pixels. setUp puts a 600x200 photo in BitmapHolder, starts the activity, and runs the main
 * looper so the first collage fragment is attached. The tests drive the thumbnail row and the
 * tiles through real touch events or performItemClick, and read the shown fragment, the thumbnail
 * borders, the ad listener count, the main view's matrix and BitmapHolder. shown() idles the
 * looper before each check, because fragment changes are applied there.
 */
package cydenex.photoeditor.magicphoto.mirroreffect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.collage.fragments.CollageEightFragment;
import app.collage.fragments.CollageFiveFragment;
import app.collage.fragments.CollageFourFragment;
import app.collage.fragments.CollageFourteenFragment;
import app.collage.fragments.CollageNineFragment;
import app.collage.fragments.CollageOneFragment;
import app.collage.fragments.CollageSevenFragment;
import app.collage.fragments.CollageSixFragment;
import app.collage.fragments.CollageTenFragment;
import app.collage.fragments.CollageThirteenFragment;
import app.collage.fragments.CollageThreeFragment;
import app.collage.fragments.CollageTwelveFragment;
import app.collage.fragments.CollageTwoFragment;
import app.common.BitmapHolder;
import com.google.android.gms.ads.AdListener;
import cydenex.photoeditor.magicphoto.mirroreffect.Act.EditImageActivity;
import cydenex.photoeditor.magicphoto.mirroreffect.Act.SnapEffectActivity;
import cydenex.photoeditor.magicphoto.mirroreffect.Mirror.MaskScrollImageViewTouch;
import cydenex.photoeditor.magicphoto.mirroreffect.Viewss.HorizontalListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Job 2: the collage editor (SnapEffectActivity). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageEditorTest {
    // Index order of showCollageFragment.
    private static final Class<?>[] COLLAGES = {CollageOneFragment.class, CollageTwoFragment.class,
            CollageTwelveFragment.class, CollageThirteenFragment.class, CollageFiveFragment.class,
            CollageSixFragment.class, CollageSevenFragment.class, CollageEightFragment.class,
            CollageNineFragment.class, CollageTenFragment.class, CollageThreeFragment.class,
            CollageFourFragment.class, CollageFourteenFragment.class};

    private SnapEffectActivity activity;
    private HorizontalListView list;

    @Before
    public void setUp() {
        // A wide photo with a red left half, so the tiles can be panned sideways.
        Bitmap photo = Bitmap.createBitmap(600, 200, Bitmap.Config.ARGB_8888);
        // Blue at first, and the left half is painted red just below, so the two halves differ in
        // colour.
        photo.eraseColor(Color.BLUE);
        Paint red = new Paint();
        red.setColor(Color.RED);
        new Canvas(photo).drawRect(0, 0, 300, 200, red);
        BitmapHolder.bitmap = photo;
        // The bitmap must be in BitmapHolder before the activity is built, because the test
        // expects the first collage to show it.
        this.activity = Robolectric.buildActivity(SnapEffectActivity.class).setup().get();
        // Runs the posted work, so the first fragment and the thumbnail row exist before the tests
        // look for them.
        shadowOf(Looper.getMainLooper()).idle();
        this.list = (HorizontalListView) this.activity.findViewById(R.id.hlv_Collage);
    }

    private Fragment shown() {
        shadowOf(Looper.getMainLooper()).idle();
        // Idles first, so a fragment change committed by the last tap is applied before the
        // container is read.
        return this.activity.getFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * A thumbnail counts as selected when the background of its fl_Main view was created from the
     * rectangle_border1 drawable.
     */
    private boolean bordered(int position) {
        View item = this.list.getChildAt(position).findViewById(R.id.fl_Main);
        return item.getBackground() != null
                && shadowOf(item.getBackground()).getCreatedFromResId() == R.drawable.rectangle_border1;
    }

    /**
     * Sends one single-finger event with the same down and event time, then recycles it.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    // One event with a finger at each x, all on the row y = 10.
    private static void fingers(View view, int action, float... xs) {
        // Pointer ids run 0, 1 and so on in argument order, so the finger at the first x is always
        // id 0.
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = 10;
        }
        long now = SystemClock.uptimeMillis();
        // The arguments after the coordinates are meta state 0, button state 0, precision 1 in x
        // and y, device 0, edge flags 0, source 0 and flags 0.
        MotionEvent event = MotionEvent.obtain(now, now, action, xs.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void showsPhotoInCollagesAndSavesForEditor() throws Exception {
        // The screen opens on the first collage without any tap.
        Fragment first = shown();
        assertTrue(first instanceof CollageOneFragment);
        ImageView tile = (ImageView) first.getView().findViewById(R.id.iv_Image1);
        assertNotNull(((BitmapDrawable) tile.getDrawable()).getBitmap());
        // One thumbnail for each of the 13 entries in COLLAGES, with the first one marked.
        assertEquals(13, this.list.getChildCount());
        assertTrue(bordered(0));

        // A real tap on the fourth thumbnail.
        View fourth = this.list.getChildAt(3);
        // Child bounds are in content coordinates, so the scroll offset is subtracted to turn them
        // into a touch point on the visible row.
        float x = fourth.getLeft() + fourth.getWidth() / 2f - this.list.getScrollX();
        touch(this.list, MotionEvent.ACTION_DOWN, x, 20);
        touch(this.list, MotionEvent.ACTION_UP, x, 20);
        assertTrue(shown() instanceof CollageThirteenFragment);
        assertTrue(bordered(3));
        Screens.save(this.activity, "collage_editor");

        View saveLayout = this.activity.findViewById(R.id.save_layout);
        this.activity.findViewById(R.id.iv_save).performClick();
        // The saved picture must be exactly the size of save_layout.
        assertEquals(saveLayout.getWidth(), BitmapHolder.bitmap.getWidth());
        assertEquals(saveLayout.getHeight(), BitmapHolder.bitmap.getHeight());
        assertEquals(EditImageActivity.class.getName(),
                shadowOf(this.activity).getNextStartedActivity().getComponent().getClassName());
        // Saving opens the editor and closes this screen.
        assertTrue(this.activity.isFinishing());
    }

    @Test
    public void everyThumbnailShowsItsCollageAndEveryFifthTapAsksForAnAd() {
        int[] asked = {0};
        // Counts ad load failures; the assertion in the loop expects one failure callback per
        // interstitial request made.
        this.activity.interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                asked[0]++;
            }
        });
        for (int i = 0; i < 13; i++) {
            TextView label = (TextView) this.list.getChildAt(i).findViewById(R.id.tv_pos);
            assertEquals("E" + i, label.getText().toString());
            // The item id passed is the position, the same value the row itself passes for a real
            // tap.
            this.list.performItemClick(this.list.getChildAt(i), i, i);
            Fragment fragment = shown();
            assertSame("collage " + i, COLLAGES[i], fragment.getClass());
            assertNotNull(((ImageView) fragment.getView().findViewById(R.id.iv_Image1)).getDrawable());
            // Exactly one thumbnail, the one just tapped, may carry the border after each tap.
            for (int j = 0; j < 13; j++) {
                assertEquals("border " + j + " after tap " + i, i == j, bordered(j));
            }
            // Taps 5 and 10 ask for an interstitial.
            assertEquals("ads after tap " + (i + 1), (i + 1) / 5, asked[0]);
        }
    }

    @Test
    public void dragOnFirstTilePansThePhotoInEveryTile() {
        CollageOneFragment fragment = (CollageOneFragment) shown();
        MaskScrollImageViewTouch main = fragment.mainView;
        float[] before = new float[9];
        main.getImageMatrix().getValues(before);
        Bitmap old = fragment.resultBitmap;
        ImageView tile = fragment.imageView1;
        // A horizontal drag of 30 px, from x 10 to 40, on the first tile.
        touch(tile, MotionEvent.ACTION_DOWN, 10, 10);
        touch(tile, MotionEvent.ACTION_MOVE, 40, 10);
        float[] after = new float[9];
        main.getImageMatrix().getValues(after);
        // Value 2 of an Android matrix is the x translation, so the photo must move exactly 30 px
        // right; this assumes the clamp in showResult cuts nothing from the move.
        assertEquals(before[2] + 30, after[2], 0.01f);
        Bitmap result = fragment.resultBitmap;
        // Each pan must produce a new result bitmap rather than redraw into the old one.
        assertNotSame(old, result);
        // Every tile must show that same new bitmap, so one drag pans the photo in all five tiles.
        for (int id : new int[]{R.id.iv_Image1, R.id.iv_Image2, R.id.iv_Image3, R.id.iv_Image4, R.id.iv_Image5}) {
            ImageView view = (ImageView) fragment.getView().findViewById(id);
            assertSame(result, ((BitmapDrawable) view.getDrawable()).getBitmap());
        }
    }

    @Test
    public void dragPansAgainAfterAPinchLiftsAFinger() {
        // The Two, Five, Three and Four fragments each have their own touch listener.
        for (int i : new int[]{1, 4, 10, 11}) {
            // Selected by item click, as the thumbnail row does for a tap.
            this.list.performItemClick(this.list.getChildAt(i), i, i);
            View root = shown().getView();
            View tile = root.findViewById(R.id.iv_Image1);
            ImageView main = (ImageView) root.findViewById(R.id.mainTouchView);
            // Puts pointer index 1 into the action bits, so the events below say the second finger
            // went down and came up.
            int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
            // The pinch is made of two fingers; then the second lifts and the first keeps moving
            // alone.
            fingers(tile, MotionEvent.ACTION_DOWN, 10);
            fingers(tile, MotionEvent.ACTION_POINTER_DOWN | second, 10, 60);
            fingers(tile, MotionEvent.ACTION_MOVE, 10, 70);
            // The second finger leaves while the first stays at x 10.
            fingers(tile, MotionEvent.ACTION_POINTER_UP | second, 10, 70);
            // Two one-finger moves come before the measured step, so the matrix is read after the
            // listener is back to dragging with a single finger.
            fingers(tile, MotionEvent.ACTION_MOVE, 20);
            fingers(tile, MotionEvent.ACTION_MOVE, 30);
            float[] before = new float[9];
            main.getImageMatrix().getValues(before);
            // The measured move is 30 px, from x 30 to x 60.
            fingers(tile, MotionEvent.ACTION_MOVE, 60);
            float[] after = new float[9];
            main.getImageMatrix().getValues(after);
            // After a pinch, a one-finger drag must pan by the full distance again in each of the
            // four collages.
            assertEquals("collage " + i, before[2] + 30, after[2], 0.01f);
        }
    }

    @Test
    public void backButtonAndBackKeyCloseTheScreen() {
        // The on-screen back button alone must finish the activity.
        this.activity.findViewById(R.id.iv_Back).performClick();
        assertTrue(this.activity.isFinishing());
        // A second activity is built because the first one is already finishing.
        SnapEffectActivity other = Robolectric.buildActivity(SnapEffectActivity.class).setup().get();
        other.onBackPressed();
        assertTrue(other.isFinishing());
        // The back key must close the screen without starting another one.
        assertNull(shadowOf(other).getNextStartedActivity());
    }
}
