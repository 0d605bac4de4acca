/*
 * Holds three PointF objects that are created fresh or supplied by the caller. The fields
 * themselves are final, but each point's coordinates can be changed in place through the setters.
 */
package unnamed;

import android.graphics.PointF;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class TriplePointHolder {
    public final PointF first;
    public final PointF second;
    public final PointF third;

    public TriplePointHolder() {
        this.first = new PointF();
        this.second = new PointF();
        this.third = new PointF();
    }

    /**
     * Stores the given references without copying, so the setters change the caller's PointF
     * objects, and changes made by the caller show up here.
     */
    public TriplePointHolder(PointF first, PointF second, PointF third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public PointF getFirst() {
        return this.first;
    }

    public PointF getSecond() {
        return this.second;
    }

    public PointF getThird() {
        return this.third;
    }

    /**
     * Changes the existing point in place instead of replacing it, so earlier references returned
     * by getFirst() see the new x and y.
     */
    public void setFirst(float x, float y) {
        this.first.set(x, y);
    }

    public void setSecond(float x, float y) {
        this.second.set(x, y);
    }

    public void setThird(float x, float y) {
        this.third.set(x, y);
    }
}
