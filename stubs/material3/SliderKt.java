// Stand-in for Material's Slider: a SeekBar over range with steps inner stops; moving reports the value, letting go runs onValueChangeFinished.
package material3;

import android.widget.SeekBar;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

public final class SliderKt {
    /**
     * enabled is ignored here; Compose blocks input on a disabled slider.
     */
    public static void Slider(float value, Function1 onValueChange, composeui.Modifier modifier, boolean enabled, ClosedFloatingPointRange<Float> range, int steps,
                              Function0 onValueChangeFinished, Object colors, Object interactionSource, runtime.Composer composer, int changed) {
        composer.startReplaceableGroup(-202044364);
        SeekBar bar = (SeekBar) runtime.ComposablesKt.remember(composer, () -> new SeekBar(composer.context));
        composer.add(bar);
        // a seek-bar step per stop (inner stops and both ends)
        int max = steps > 0 ? steps + 1 : 1000;
        float start = range.getStart();
        float span = range.getEndInclusive() - start;
        bar.setOnSeekBarChangeListener(null);
        bar.setMax(max);
        bar.setProgress(Math.round((value - start) / span * max));
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    onValueChange.invoke(start + progress * span / max);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                onValueChangeFinished.invoke();
            }
        });
        modifier.applyTo(bar, composer);
        composer.end(false);
    }
}
