// Stand-in for Material's Slider: a SeekBar over range with steps inner stops; moving reports the value, letting go runs onValueChangeFinished.
package v0;

import android.widget.SeekBar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class c0_2 {
    public static void b(float value, Function1 onValueChange, J0.l_2 modifier, boolean enabled, t3.a_2 range, int steps,
                         Function0 onValueChangeFinished, Object colors, Object interactionSource, x0.o_2 composer, int changed) {
        composer.X(-202044364);
        SeekBar bar = (SeekBar) x0.d_2.K(composer, () -> new SeekBar(composer.context));
        composer.add(bar);
        // a seek-bar step per stop (inner stops and both ends)
        int max = steps > 0 ? steps + 1 : 1000;
        float span = range.end - range.start;
        bar.setOnSeekBarChangeListener(null);
        bar.setMax(max);
        bar.setProgress(Math.round((value - range.start) / span * max));
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    onValueChange.invoke(range.start + progress * span / max);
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
