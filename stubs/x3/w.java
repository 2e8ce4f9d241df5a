// Stand-in for kotlinx-coroutines' scope builders: a (CoroutineScope(context)) and n (launch).
package x3;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class w {
    public static C3.d_2 a(CoroutineContext context) {
        return new C3.d_2(context.get(Job.Key) != null ? context : context.plus(JobKt.Job(null)));
    }

    // block is invoked as (scope, continuation); the defaults mask leaves context and start at their defaults.
    public static Job n(C3.d_2 scope, CoroutineContext context, Function2 block, int defaults) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }
}
