/*
 * Wraps one EdgeEffect over-scroll glow and forwards size, absorb, pull, release and draw calls to
 * it. The static pullEdge picks the onPull form the running platform offers.
 */
package obfuscated;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.widget.EdgeEffect;

public final class EdgeEffectWrapper {
    public EdgeEffect edgeEffect;

    public static void pullEdge(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        // From API 21 the two-argument onPull also takes the touch displacement. Earlier versions
        // get only the pull distance, so the displacement is dropped there.
        if (Build.VERSION.SDK_INT >= 21) {
            edgeEffect.onPull(deltaDistance, displacement);
        } else {
            edgeEffect.onPull(deltaDistance);
        }
    }

    @Deprecated
    public EdgeEffectWrapper(Context context) {
        this.edgeEffect = new EdgeEffect(context);
    }

    @Deprecated
    public boolean isFinished() {
        return this.edgeEffect.isFinished();
    }

    @Deprecated
    public void setSize(int width, int height) {
        this.edgeEffect.setSize(width, height);
    }

    @Deprecated
    public boolean onAbsorb(int velocity) {
        this.edgeEffect.onAbsorb(velocity);
        // Always true, whatever state the effect is in; onPull returns true the same way.
        return true;
    }

    @Deprecated
    public boolean onPull(float deltaDistance, float displacement) {
        EdgeEffectWrapper.pullEdge(this.edgeEffect, deltaDistance, displacement);
        return true;
    }

    @Deprecated
    public boolean onRelease() {
        this.edgeEffect.onRelease();
        // After release, true means the effect has nothing left to animate.
        return this.edgeEffect.isFinished();
    }

    @Deprecated
    public boolean draw(Canvas canvas) {
        // EdgeEffect.draw returns true while more frames are needed to finish the animation.
        return this.edgeEffect.draw(canvas);
    }
}
