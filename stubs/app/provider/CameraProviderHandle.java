// Stand-in for CameraX's process camera provider: one shared provider that binds use cases to lifecycle owners and lenses.
package app.provider;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.core.CameraRuntime;
import app.core.LensSelector;
import app.core.PreviewUseCase;
import app.futures.ChainedFuture;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CameraProviderHandle {
    public static final CameraProviderHandle SHARED = new CameraProviderHandle();

    public final LifecycleProvider lifecycleProvider = new LifecycleProvider();

    /**
     * Unlike ProcessCameraProvider.bindToLifecycle, which returns the bound Camera and throws when
     * called off the main thread or when a use case is already bound to another lifecycle, this
     * stub returns nothing and checks neither.
     */
    public void bindToLifecycle(LifecycleOwner owner, LensSelector lens, Object... useCases) {
        lifecycleProvider.bind(owner, lens, useCases);
    }

    /** What is bound for one owner: its lens and its use cases in binding order. */
    public static final class Binding {
        public final LensSelector lens;
        public final List<Object> useCases = new ArrayList<>();
        final LifecycleEventObserver observer;

        Binding(LensSelector lens, LifecycleEventObserver observer) {
            this.lens = lens;
            this.observer = observer;
        }
    }

    public static final class LifecycleProvider {
        public final Object lock = new Object();
        public ListenableFuture<?> initFuture;
        public ListenableFuture<?> shutdownFuture = new ChainedFuture(Futures.immediateVoidFuture());
        // Set once initialization has succeeded.
        public CameraRuntime runtime;
        public Context context;
        public final Map<LifecycleOwner, Binding> bindings = new LinkedHashMap<>();

        void bind(LifecycleOwner owner, LensSelector lens, Object[] useCases) {
            synchronized (lock) {
                if (runtime == null) {
                    throw new IllegalStateException("The camera runtime is not initialized");
                }
                Binding binding = bindings.get(owner);
                if (binding == null) {
                    // The owner's use cases are released when it is destroyed.
                    binding = new Binding(lens, (source, event) -> {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            synchronized (lock) {
                                bindings.remove(source);
                            }
                        }
                    });
                    bindings.put(owner, binding);
                    owner.getLifecycle().addObserver(binding.observer);
                } else if (binding.lens != lens) {
                    throw new IllegalArgumentException("The owner is already bound to another camera");
                }
                for (Object useCase : Arrays.asList(useCases)) {
                    if (!binding.useCases.contains(useCase)) {
                        binding.useCases.add(useCase);
                        if (useCase instanceof PreviewUseCase) {
                            ((PreviewUseCase) useCase).requestSurface();
                        }
                    }
                }
            }
        }

        /**
         * ProcessCameraProvider.unbindAll throws when called off the main thread, but this stub
         * runs on any thread.
         */
        public void unbindAll() {
            synchronized (lock) {
                for (Map.Entry<LifecycleOwner, Binding> entry : bindings.entrySet()) {
                    entry.getKey().getLifecycle().removeObserver(entry.getValue().observer);
                }
                bindings.clear();
            }
        }
    }
}
