// Stand-in for Compose's Composer: groups of remembered slots, nodes as plain Android views, restart scopes, effects.
package runtime;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class Composer {
    // what a slot holds before anything was remembered in it
    public static final Object Empty = new Object();
    private static final ThreadLocal<Composer> COMPOSING = new ThreadLocal<>();

    // A group: remembered slots in call order, child groups by (key, occurrence), its node if it made one.
    static final class Group {
        final HashMap<Long, Group> children = new HashMap<>();
        final HashMap<Integer, Integer> occurrences = new HashMap<>();
        final ArrayList<Object> slots = new ArrayList<>();
        final int hash;
        final int createdPass;
        int visitedPass;
        int cursor;
        View node;
        boolean dead;

        Group(int hash, int pass) {
            this.hash = hash;
            this.createdPass = pass;
        }

        void begin(int pass) {
            visitedPass = pass;
            cursor = 0;
            occurrences.clear();
        }

        void dispose() {
            dead = true;
            for (Object slot : slots) {
                if (slot instanceof DisposableEffectResult) {
                    ((DisposableEffectResult) slot).dispose();
                }
            }
            for (Group child : children.values()) {
                child.dispose();
            }
        }
    }

    public final Context context;
    // the current group is new in this pass
    public boolean inserting;
    // the current group's key hash
    public int compoundKeyHash;
    // LaunchedEffects and tap detection run here; cancelled with the composition
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Group top;
    private final ArrayDeque<Group> groups = new ArrayDeque<>();
    private final ArrayDeque<ViewGroup> parents = new ArrayDeque<>();
    private final ArrayDeque<RecomposeScopeImpl> scopes = new ArrayDeque<>();
    private final LinkedHashSet<RecomposeScopeImpl> invalid = new LinkedHashSet<>();
    private final ArrayList<Runnable> afterPass = new ArrayList<>();
    private Group current;
    private RecomposeScopeImpl pending;
    private int pass;
    private boolean posted;
    private boolean disposed;
    // a text button being filled takes its content's text
    public TextView label;

    public Composer(Context context, ViewGroup root) {
        this.context = context;
        top = new Group(0, 0);
        current = top;
        parents.push(root);
    }

    static RecomposeScopeImpl readingScope() {
        Composer composer = COMPOSING.get();
        return composer == null ? null : composer.scopes.peek();
    }

    // Composes content as the root restart scope, then runs the effects it asked for.
    public void start(Function2 content) {
        Function2[] root = new Function2[1];
        root[0] = (composer, changed) -> {
            startRestartGroup(0);
            content.invoke(this, changed);
            endRestartGroup().updateScope(root[0]);
            return Unit.INSTANCE;
        };
        compose(() -> root[0].invoke(this, 0));
    }

    private void compose(Runnable body) {
        pass++;
        COMPOSING.set(this);
        try {
            body.run();
        } finally {
            COMPOSING.remove();
        }
        ArrayList<Runnable> effects = new ArrayList<>(afterPass);
        afterPass.clear();
        for (Runnable effect : effects) {
            effect.run();
        }
    }

    void invalidate(RecomposeScopeImpl scope) {
        synchronized (invalid) {
            invalid.add(scope);
            if (posted) {
                return;
            }
            posted = true;
        }
        handler.post(this::recompose);
    }

    // re-runs the outermost invalid scopes (inner ones run inside them)
    private void recompose() {
        ArrayList<RecomposeScopeImpl> todo;
        synchronized (invalid) {
            todo = new ArrayList<>(invalid);
            invalid.clear();
            posted = false;
        }
        if (disposed) {
            return;
        }
        for (RecomposeScopeImpl scope : todo) {
            boolean nested = false;
            for (RecomposeScopeImpl outer = scope.parent; outer != null; outer = outer.parent) {
                nested |= todo.contains(outer);
            }
            if (nested || scope.group.dead || scope.block == null) {
                continue;
            }
            groups.clear();
            parents.clear();
            scopes.clear();
            pending = scope;
            compose(() -> scope.block.invoke(this, 1));
        }
    }

    // leaves the composition: effects disposed, coroutines cancelled
    public void dispose() {
        disposed = true;
        top.dispose();
        CoroutineScopeKt.cancel(scope, null);
    }

    void afterPass(Runnable effect) {
        afterPass.add(effect);
    }

    // skipping is never allowed (so skipToGroupEnd is never reached)
    public boolean getSkipping() {
        return false;
    }

    public void skipToGroupEnd() {
    }

    public void startReplaceableGroup(int key) {
        int occurrence = current.occurrences.merge(key, 1, Integer::sum);
        long id = ((long) key << 32) | occurrence;
        Group group = current.children.get(id);
        if (group == null) {
            group = new Group(31 * current.hash + Long.hashCode(id), pass);
            current.children.put(id, group);
        }
        groups.push(current);
        enter(group, true);
    }

    public void startReusableGroup(int key) {
        startReplaceableGroup(key);
    }

    private void enter(Group group, boolean begin) {
        if (begin) {
            group.begin(pass);
        }
        current = group;
        inserting = group.createdPass == pass;
        compoundKeyHash = group.hash;
    }

    // false ends a group, true ends the node begun by startNode
    public void end(boolean node) {
        if (node) {
            parents.pop();
            return;
        }
        Iterator<Group> children = current.children.values().iterator();
        while (children.hasNext()) {
            Group child = children.next();
            if (child.visitedPass != pass) {
                child.dispose();
                children.remove();
            }
        }
        enter(groups.isEmpty() ? top : groups.pop(), false);
    }

    // the group's next slot, Empty when empty
    public Object rememberedValue() {
        if (current.cursor == current.slots.size()) {
            current.slots.add(Composer.Empty);
        }
        return current.slots.get(current.cursor++);
    }

    // replaces the slot rememberedValue() just returned
    public void updateRememberedValue(Object value) {
        current.slots.set(current.cursor - 1, value);
    }

    // compares with the slot and stores the new value
    public boolean changed(Object value) {
        if (Intrinsics.areEqual(rememberedValue(), value)) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    // consume a composition local
    public Object consume(CompositionLocal local) {
        return local.value.invoke(this);
    }

    public CompositionLocalMap getCurrentCompositionLocalMap() {
        return new CompositionLocalMap();
    }

    // the node comes from createNode (new) or useNode (reused)
    public void startNode() {
    }

    public void createNode(node.NodeFactory factory) {
        current.node = factory.create(context);
        useNode();
    }

    // the group's node joins the parent and takes the children that follow
    public void useNode() {
        push(add(current.node));
    }

    // the node being filled
    public View node() {
        return parents.peek();
    }

    public View add(View view) {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        parents.peek().addView(view);
        return view;
    }

    // view becomes the parent of what follows, emptied of last pass's children
    public void push(View view) {
        ((ViewGroup) view).removeAllViews();
        parents.push((ViewGroup) view);
    }

    public void pop() {
        parents.pop();
    }

    public void startRestartGroup(int key) {
        RecomposeScopeImpl restarted = pending;
        pending = null;
        if (restarted == null) {
            startReplaceableGroup(key);
        } else {
            enter(restarted.group, true);
        }
        Object scope = rememberedValue();
        if (scope == Composer.Empty) {
            scope = new RecomposeScopeImpl(this, current, scopes.peek());
            updateRememberedValue(scope);
        }
        RecomposeScopeImpl restartScope = (RecomposeScopeImpl) scope;
        if (restarted == null) {
            add(restartScope.container);
        }
        push(restartScope.container);
        scopes.push(restartScope);
    }

    // the scope whose block is set to re-run it
    public RecomposeScopeImpl endRestartGroup() {
        RecomposeScopeImpl scope = scopes.pop();
        parents.pop();
        end(false);
        return scope;
    }
}
