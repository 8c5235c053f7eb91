/*
 * Draws a QuadrilateralView into a 100 by 100 bitmap using native graphics and samples two pixels:
 * (50,10) on the top edge of a 10..90 square, and (50,50) at its centre. The tests check a default
 * blue outline with a transparent inside. They check that the fill colour covers both edge and
 * inside, and that a line colour set while filling shows only once fill is off. They check that a
 * null corner blanks the drawing without changing the caller's points.
 */
package com.alrodor.identity.ocr.widget;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuadrilateralViewTest {

    private final QuadrilateralView view = new QuadrilateralView(RuntimeEnvironment.getApplication());
    /**
     * Corners run clockwise from top-left; the top edge lies along y=10.
     */
    private final PointF[] square = {new PointF(10, 10), new PointF(90, 10), new PointF(90, 90), new PointF(10, 90)};

    /** Draws the view and returns the colours on the top edge and in the middle. */
    private int[] draw() {
        // Gives the view the same 100 by 100 bounds as the bitmap, so pixel coordinates match.
        view.layout(0, 0, 100, 100);
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return new int[]{bitmap.getPixel(50, 10), bitmap.getPixel(50, 50)};
    }

    private void assertDrawn(int edge, int inside) {
        int[] pixels = draw();
        assertEquals(edge, pixels[0]);
        assertEquals(inside, pixels[1]);
    }

    @Test
    public void drawsOutlineThroughPoints() {
        view.setPoints(square[0], square[1], square[2], square[3]);
        assertDrawn(Color.BLUE, Color.TRANSPARENT);
    }

    @Test
    public void fillPaintsInsideAndLineColourWaitsUntilFillIsOff() {
        view.setPoints(square[0], square[1], square[2], square[3]);
        view.setLineColor(Color.GREEN);
        assertDrawn(Color.GREEN, Color.TRANSPARENT);

        view.setFill(true, Color.RED);
        view.setLineColor(Color.BLACK);
        // While fill is on, the edge pixel shows the fill colour too, not the black line colour
        // just set.
        assertDrawn(Color.RED, Color.RED);

        view.setFill(false, Color.RED);
        assertDrawn(Color.BLACK, Color.TRANSPARENT);
    }

    @Test
    public void nullPointClearsShapeAndKeepsCallersPoints() {
        view.setPoints(square[0], square[1], square[2], square[3]);
        // A null second corner makes the view draw nothing, so both samples stay transparent.
        view.setPoints(square[0], null, square[2], square[3]);
        assertDrawn(Color.TRANSPARENT, Color.TRANSPARENT);
        // The first point is unchanged, so the view did not modify the PointF it was given.
        assertEquals(new PointF(10, 10), square[0]);

        view.setPoints(square[0], square[1], square[2], square[3]);
        assertDrawn(Color.BLUE, Color.TRANSPARENT);
    }
}
