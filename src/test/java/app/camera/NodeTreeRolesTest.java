/*
 * Exercises CameraCallbackHandler in several separate roles, each reached through its own
 * constructor or static method: depth-ordered node sets, a placement walk over modifier nodes,
 * pointer hit paths, a view-to-window matrix, a filtered flow collector, back-callback
 * unregistration, and draw-context and debug strings. Helpers build placed layout nodes, link
 * modifier chains and make recording nodes that append to the shared seen list. The tests then
 * compare that list against expected contents or order. JUnit creates a fresh instance for each
 * test method, so seen starts empty every time.
 */
package app.camera;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.widget.FrameLayout;
import androidx.compose.ui.node.LayoutNode;
import back.BackCallback;
import back.BackDispatcher;
import channels.ChannelSource;
import coords.RootCoordinates;
import drawing.DrawScopeImpl;
import events.PointerEventBatch;
import flows.FlowStep;
import geometry.EdgeInsets;
import graphics.DrawCanvas;
import hittest.HitNode;
import hittest.NodeParent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import modifier.ModifierNode;
import nodes.DelegatingNode;
import nodes.PositionAwareNode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import pointers.PointerChangeMap;
import solver.ObserverNode;
import solver.SolverRow;

@RunWith(RobolectricTestRunner.class)
public class NodeTreeRolesTest {
    private final List<Object> seen = new ArrayList<>();

    /**
     * Gives a node an owner, a depth and placed, which the node sets need; a bare new LayoutNode
     * is refused.
     */
    private static LayoutNode node(int depth) {
        LayoutNode n = new LayoutNode();
        n.owner = "owner";
        n.depth = depth;
        n.placed = true;
        return n;
    }

    /**
     * Prepends ms to n's chain in order, linking the last one to the old head. Each new node's
     * aggregateKindSet ORs its own kindSet with those after it among ms, so root's p1 (0x100),
     * plain (2) and many (0x100) get 0x102, 0x102 and 0x100.
     */
    private static void chain(LayoutNode n, ModifierNode... ms) {
        ms[ms.length - 1].child = n.nodes.head;
        n.nodes.head = ms[0];
        int agg = 0;
        for (int i = ms.length - 1; i >= 0; i--) {
            agg |= ms[i].kindSet;
            ms[i].aggregateKindSet = agg;
            if (i > 0) ms[i - 1].child = ms[i];
        }
    }

    /**
     * Records itself when given its own coordinator and the coordinates otherwise, so a set of
     * nodes in seen also proves that each one got its own coordinates.
     */
    private PositionAwareNode aware(int kinds) {
        PositionAwareNode p = new PositionAwareNode() {
            @Override
            public void onPositioned(RootCoordinates c) {
                seen.add(c == coordinator ? this : c);
            }
        };
        p.kindSet = kinds;
        p.coordinator = new RootCoordinates(0, 0);
        return p;
    }

    /**
     * Records name, pass and the first change's x. hitPaths expects x relative to left, so pointer
     * 1 at 30 reaches a (left 10) as 20.
     */
    private ModifierNode hit(String name, float left) {
        ModifierNode m = new ModifierNode() {
            @Override
            public void onPointerEvent(PointerChangeMap changes, int pass) {
                seen.add(name + pass + " " + (int) changes.values().iterator().next().x);
            }
        };
        m.coordinator = new RootCoordinates(left, 0);
        return m;
    }

    // The pair's insert rule, depth order, emptiness, unattached nodes refused
    @Test
    public void depthSortedSets() {
        CameraCallbackHandler pair = new CameraCallbackHandler(25);
        CameraCallbackHandler a = (CameraCallbackHandler) pair.first, b = (CameraCallbackHandler) pair.second;
        LayoutNode deep = node(3), top = node(1), loose = new LayoutNode();
        assertFalse(pair.hasUseCases());
        pair.insertNode(deep, true);
        // deep is already in a, and this call leaves b without it.
        pair.insertNode(deep, false);
        pair.insertNode(top, false);
        assertEquals("[" + deep + "]", a.toString());
        assertEquals("[" + top + "]", b.toString());
        // Order is by depth: top (1) comes before deep (3) even though it was added later.
        a.addNode(top);
        assertEquals("[" + top + ", " + deep + "]", a.toString());
        assertTrue(a.removeNode(deep));
        assertFalse(a.removeNode(deep));
        assertTrue(a.removeNode(top));
        // hasUseCases stays true while either set holds a node.
        assertTrue(pair.hasUseCases());
        assertTrue(b.removeNode(top));
        assertFalse(pair.hasUseCases());
        // loose lacks what node() sets, so adding and removing it both throw.
        assertThrows(IllegalStateException.class, () -> a.addNode(loose));
        assertThrows(IllegalStateException.class, () -> a.removeNode(loose));
    }

    // Only nodes carrying 0x100 are told, delegates and children included; pending layouts skipped; bare nodes walked
    @Test
    public void positionedWalk() {
        LayoutNode bare = node(0), root = node(0), kid = node(1), pending = node(1), grand = node(2);
        PositionAwareNode p1 = aware(0x100), q1 = aware(0x100), q2 = aware(0x100), q3 = aware(0x100);
        PositionAwareNode off = aware(0), off2 = aware(0), p3 = aware(0x100), p4 = aware(0x100);
        ModifierNode plain = new ModifierNode();
        plain.kindSet = 2;
        DelegatingNode many = new DelegatingNode(), one = new DelegatingNode();
        // The 0x100 bit on a delegating node leads the walk into its delegates, which are linked
        // through child. The kind-0 delegates off and off2 are passed over, while q2, which sits
        // behind off, is still told.
        many.kindSet = one.kindSet = 0x100;
        many.firstDelegate = q1;
        q1.child = off;
        off.child = q2;
        one.firstDelegate = off2;
        off2.child = q3;
        chain(root, p1, plain, many);
        chain(kid, one, aware(2));
        chain(pending, p3);
        chain(grand, p4);
        // pending's own p3 is skipped, yet its child grand is walked, and p4 is told even though
        // grand's flag is never set.
        pending.layoutDelegate.layoutPending = true;
        root.getChildren().add(kid);
        root.getChildren().add(pending);
        pending.getChildren().add(grand);
        bare.getChildren().add(root);
        bare.needsOnPositionedDispatch = root.needsOnPositionedDispatch = kid.needsOnPositionedDispatch = pending.needsOnPositionedDispatch = true;
        CameraCallbackHandler.resetNodeTree(bare);
        assertEquals(5, seen.size());
        assertEquals(new HashSet<>(asList(p1, q1, q2, q3, p4)), new HashSet<>(seen));
        assertFalse(bare.needsOnPositionedDispatch || root.needsOnPositionedDispatch || kid.needsOnPositionedDispatch || pending.needsOnPositionedDispatch);
    }

    // Paths share matching nodes; main then final pass reach every child; lifted pointers cleaned up
    @Test
    public void hitPaths() {
        ModifierNode a = hit("a", 10), b = hit("b", 15), c = hit("c", 20), d = hit("d", 0);
        CameraCallbackHandler h = new CameraCallbackHandler(new RootCoordinates(0, 0));
        assertFalse(h.dispatchPointerEvent(new PointerEventBatch(new PointerChangeMap()), true));
        // Paths a→b (pointer 1) and a→c (pointer 2) share a, which then tracks both ids; the
        // second call for pointer 2 adds d as another root child.
        h.updatePointers(1, asList(a, b));
        h.updatePointers(2, asList(a, c));
        h.updatePointers(2, asList(d));
        NodeParent root = (NodeParent) h.second;
        HitNode ha = (HitNode) root.children.content[0];
        assertEquals(2, root.children.size);
        assertEquals(2, ha.children.size);
        assertEquals(new HashSet<>(asList(1L, 2L)), ha.pointerIds);
        assertTrue(ha.matched);
        PointerChangeMap m = new PointerChangeMap().add(1, 30, 0, true).add(2, 40, 0, false);
        assertTrue(h.dispatchPointerEvent(new PointerEventBatch(m), true));
        // In the main pass a parent gets pass 0, then each child gets passes 0 and 1, then the
        // parent gets pass 1; pass 2 then visits every node top down. a records 30 - 10 from
        // pointer 1, its first entry, while c and d see only pointer 2 at 40.
        assertEquals(asList("a0 20", "b0 15", "b1 15", "c0 20", "c1 20", "a1 20", "d0 40", "d1 40",
                "a2 20", "b2 15", "c2 20", "d2 40"), seen);
        // Lifted pointer 2 is dropped together with c and d, whose paths held only it.
        assertEquals(1, root.children.size);
        assertEquals(1, ha.children.size);
        // A batch naming only the unknown pointer 7 reaches nothing and leaves root empty.
        assertFalse(h.dispatchPointerEvent(new PointerEventBatch(new PointerChangeMap().add(7, 0, 0, true)), true));
        assertEquals(0, root.children.size);
    }

    // Scroll, offsets and a scaled parent of a nested view, mapped to the window
    @Test
    public void viewToWindowMatrix() {
        Context ctx = RuntimeEnvironment.getApplication();
        FrameLayout root = new FrameLayout(ctx), mid = new FrameLayout(ctx);
        View leaf = new View(ctx);
        root.addView(mid);
        mid.addView(leaf);
        root.layout(0, 0, 400, 400);
        mid.layout(10, 20, 210, 220);
        leaf.layout(5, 6, 50, 50);
        root.scrollTo(3, 0);
        mid.scrollTo(0, 40);
        mid.setPivotX(0);
        mid.setPivotY(0);
        mid.setScaleX(2);
        float[] m = new float[16];
        // Filling with 9 lets any entry the method leaves unset spoil the sums.
        Arrays.fill(m, 9);
        new CameraCallbackHandler(new float[16]).computeMatrix(leaf, m);
        // Read as a column-major 4x4: m[0] = 2 (scaleX), m[4] = 0 and m[12] = 2*(5 - 0) + 10 - 3 =
        // 17; the y sum is 0 + 1 + ((6 - 40) + 20 - 0) = -13.
        assertEquals(19, m[0] + m[4] + m[12], 1e-4);
        assertEquals(-13, m[1] + m[5] + m[13], 1e-4);
    }

    // Values pass the filter against the last passed one; an open source suspends, closing resumes
    @Test
    public void flowThroughFilter() {
        ChannelSource src = new ChannelSource();
        // The step receives the last passed value and the new one; returning true lets the new one
        // through, which drops consecutive repeats.
        CameraCallbackHandler flow = new CameraCallbackHandler(0, src, (FlowStep) (last, v) -> !v.equals(last));
        Object[] resumed = {null};
        Continuation<Object> resume = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                resumed[0] = result;
            }
        };
        src.send(1);
        src.send(1);
        src.send(2);
        // The buffered 1, 1, 2 deliver 1 and 2. The source is still open, so collect returns the
        // suspended marker, and later sends reach the same collector until close resumes it with
        // Unit.
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), flow.collect((v, k) -> seen.add(v), resume));
        src.send(2);
        src.send(3);
        src.close();
        assertEquals(asList(1, 2, 3), seen);
        assertSame(Unit.INSTANCE, resumed[0]);
        ChannelSource done = new ChannelSource();
        done.send(5);
        done.close();
        // The first value also meets the filter: 5 is dropped, and the closed source lets collect
        // return Unit without suspending.
        CameraCallbackHandler none = new CameraCallbackHandler(0, done, (FlowStep) (last, v) -> false);
        assertSame(Unit.INSTANCE, none.collect((v, k) -> seen.add(v), null));
        assertEquals(3, seen.size());
    }

    // Removal, the in-progress reference cleared only for that callback, the hook run once
    @Test
    public void backCallbackUnregister() {
        BackDispatcher disp = new BackDispatcher();
        BackCallback other = new BackCallback(), cb = new BackCallback();
        CameraCallbackHandler regOther = disp.addCallback(other), reg = disp.addCallback(cb);
        disp.inProgressCallback = cb;
        int[] runs = {0};
        cb.enabledChangedCallback = (Function0) () -> runs[0]++;
        regOther.unregister();
        assertSame(cb, disp.inProgressCallback);
        reg.unregister();
        // A second unregister adds nothing: the hook count stays at 1.
        reg.unregister();
        assertTrue(disp.callbacks.isEmpty());
        assertNull(disp.inProgressCallback);
        assertTrue(cb.cancellables.isEmpty());
        assertEquals(1, runs[0]);
    }

    // Draw-context reads while drawing; debug strings of kinds 4 and 17
    @Test
    public void drawScopeAndDebugStrings() {
        DrawScopeImpl scope = new DrawScopeImpl();
        CameraCallbackHandler drawContext = new CameraCallbackHandler(scope);
        DrawCanvas canvas = new DrawCanvas(new Canvas());
        // During draw, the context returns the elapsed time given to draw and, from getClock, the
        // canvas; afterwards getClock is null.
        scope.draw(canvas, 42L, () -> seen.addAll(asList(drawContext.getElapsedTime(), drawContext.getClock())));
        assertEquals(asList(42L, canvas), seen);
        assertNull(drawContext.getClock());
        CameraCallbackHandler row = new CameraCallbackHandler(new SolverRow());
        assertEquals("[ ] null", row.toString());
        ObserverNode v = new ObserverNode("x");
        v.strengths[0] = 1;
        v.strengths[8] = -2;
        row.first = v;
        // Each strengths slot prints as a float, followed by first's name; with no first the row
        // reads as empty brackets and null.
        assertEquals("[ 1.0 0.0 0.0 0.0 0.0 0.0 0.0 0.0 -2.0 ] x", row.toString());
        assertEquals("Bounds{lower=Insets{left=1, top=2, right=3, bottom=4} upper=Insets{left=5, top=6, right=7, bottom=8}}",
                new CameraCallbackHandler(17, new EdgeInsets(1, 2, 3, 4), new EdgeInsets(5, 6, 7, 8)).toString());
    }
}
