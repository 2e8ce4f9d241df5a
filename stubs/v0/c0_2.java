// Stand-in for Material's Slider: a SeekBar over range with steps inner stops; moving reports the value, letting go runs onValueChangeFinished.
package v0;

import android.widget.SeekBar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

public final class c0_2 {
    public static void b(float value, Function1 onValueChange, J0.l_2 modifier, boolean enabled, ClosedFloatingPointRange<Float> range, int steps,
                         Function0 onValueChangeFinished, Object colors, Object interactionSource, x0.o_2 composer, int changed) {
        composer.X(-202044364);
        SeekBar bar = (SeekBar) x0.d_2.K(composer, () -> new SeekBar(composer.context));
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
        modifier.a(bar, composer);
        composer.q(false);
    }
}
