package app.camera;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.util.Range;
import android.util.Size;
import android.util.SparseArray;
import android.util.Xml;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.camera.core.internal.compat.quirk.ImageCaptureFailedForSpecificCombinationQuirk;
import androidx.camera.core.internal.compat.quirk.PreviewGreenTintQuirk;
import androidx.camera.video.internal.compat.quirk.ExtraSupportedQualityQuirk;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import executors.OverlaySettings;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import org.xmlpull.v1.XmlPullParserException;

/**
 * One class serves many unrelated roles, chosen by kind. The meaning of first and second depends
 * on kind, and each method casts them to the types its role expects. Calling a method on an
 * instance built for another kind fails with a ClassCastException or misreads the fields.
 */
public final class CameraCallbackHandler implements ObservableState, flows.ValueFlow, futures.ResultCallback,
        insets.InsetsListener, encoder.EncoderListener, ProfileSource, emoji.ProcessCallback,
        platform.MatrixCalculator {
    public final int kind;
    public Object first;
    public Object second;

    /**
     * This flag variant stores the arguments in swapped order: firstValue goes to second and
     * secondValue to first. The kind 13 release listener relies on this, since onSuccess case 13
     * reads the recorder from second and the session from first.
     */
    public CameraCallbackHandler(int kindValue, Object firstValue, Object secondValue, boolean flag) {
        kind = kindValue;
        second = firstValue;
        first = secondValue;
    }

    public CameraCallbackHandler(int kindValue, Object firstValue, Object secondValue) {
        kind = kindValue;
        first = firstValue;
        second = secondValue;
    }

    /**
     * Kind 25 holds two kind 24 instances, which hasUseCases and insertNode use as a pair. The
     * default kind keeps the observer map that addListener and removeListener use.
     */
    public CameraCallbackHandler(int kindValue) {
        kind = kindValue;
        switch (kindValue) {
            case 6:
                return;
            case 7:
                first = (ImageCaptureFailedForSpecificCombinationQuirk) devicequirks.CoreDeviceQuirks.QUIRKS
                        .get(ImageCaptureFailedForSpecificCombinationQuirk.class);
                second = (PreviewGreenTintQuirk) devicequirks.CoreDeviceQuirks.QUIRKS.get(PreviewGreenTintQuirk.class);
                return;
            case 24: {
                first = LazyKt.lazy(LazyThreadSafetyMode.NONE, nodes.DepthMapFactory.INSTANCE);
                nodes.DepthComparator comparator = new nodes.DepthComparator(1);
                second = new nodes.NodeSet(comparator);
                return;
            }
            case 25:
                first = new CameraCallbackHandler(24);
                second = new CameraCallbackHandler(24);
                return;
            case 27:
                first = new vectors.ObjectVector(new androidx.compose.ui.node.LayoutNode[16]);
                return;
            default:
                first = new androidx.lifecycle.A_2();
                second = new HashMap();
                return;
        }
    }

    /**
     * Builds a kind 21 profile source. second is an override table keyed by quality, and lookups
     * missing from it fall back to qualityValidator.
     */
    public CameraCallbackHandler(CameraDetails strategy, ProfileSource qualityValidator, QuirkSet quirks) {
        this.kind = 21;
        this.first = qualityValidator;
        ArrayList d = quirks.getAll(ExtraSupportedQualityQuirk.class);
        if (!d.isEmpty()) {
            boolean z = d.size() == 1;
            // At most one ExtraSupportedQualityQuirk is allowed.
            checks.Checks.checkState(null, z);
            ((ExtraSupportedQualityQuirk) d.get(0)).getClass();
            Map map = Collections.EMPTY_MAP;
            // Only this brand and model get overrides. Any other device keeps an empty override
            // map, so every lookup falls through to qualityValidator.
            if ("motorola".equalsIgnoreCase(Build.BRAND) && "moto c".equalsIgnoreCase(Build.MODEL)) {
                map = null;
                // Overrides are built only for camera "1" when quality 4 is unsupported and
                // quality 1 has a video profile. If any of these fails, map stays null, second
                // stays null, and findProfiles always delegates.
                if ("1".equals(strategy.cameraId()) && !qualityValidator.isSupported(4)) {
                    ProfileSet profiles = qualityValidator.getProfile(1);
                    VideoProfile baseProfile = null;
                    if (profiles != null && !profiles.videoProfiles().isEmpty()) {
                        baseProfile = (VideoProfile) profiles.videoProfiles().get(0);
                    }
                    if (baseProfile != null) {
                        encoder.VideoEncoderConfig d2 = bitrate.BitrateUtils.toEncoderConfig(baseProfile);
                        encoder.VideoEncoderInfo encoderInfo = null;
                        try {
                            encoderInfo = codecinfo.EncoderInfoFactory.from(encoder.FormatFactory.resolve(d2), null);
                        } catch (encoder.InvalidConfigException e) {
                            util.CameraUtils.warnWithCause("VideoEncoderInfoImpl", "Unable to find a VideoEncoderInfoImpl", e);
                        }
                        Range m = encoderInfo != null ? encoderInfo.bitrateRange()
                                : recording.VideoSpecDefaults.DEFAULT_BITRATE_RANGE;
                        Size size = media.StandardSizes.TARGET_SIZE;
                        // Bit depth and frame rate are passed as both source and target, so only
                        // the change in resolution from the base profile to TARGET_SIZE affects
                        // the bitrate. The encoder's bitrate range, or the default range when no
                        // encoder info was found, is passed along.
                        int scaledBitrate = bitrate.BitrateUtils.scaleBitrate(baseProfile.bitrate, baseProfile.bitDepth,
                                baseProfile.bitDepth, baseProfile.frameRate, baseProfile.frameRate, size.getWidth(),
                                baseProfile.width, size.getHeight(), baseProfile.height, m);
                        VideoProfile lastModifier = new VideoProfile(baseProfile.codec, baseProfile.mediaType,
                                scaledBitrate, baseProfile.frameRate, size.getWidth(), size.getHeight(),
                                baseProfile.profile, baseProfile.bitDepth, baseProfile.chromaSubsampling,
                                baseProfile.hdrFormat);
                        ImmutableProfileSet extraProfiles = ImmutableProfileSet.create(profiles.durationSeconds(),
                                profiles.fileFormat(), profiles.audioProfiles(), Collections.singletonList(lastModifier));
                        HashMap hashMap = new HashMap();
                        hashMap.put(4, extraProfiles);
                        Size resolvePackageDir = new Size(baseProfile.width, baseProfile.height);
                        // Quality 1 is also overridden when the target area is larger than the
                        // base area. For example, a 1280x720 target over a 640x480 base gives
                        // 921600 > 307200.
                        if ((size.getWidth() * size.getHeight() > resolvePackageDir.getWidth() * resolvePackageDir.getHeight())) {
                            hashMap.put(1, extraProfiles);
                        }
                        map = hashMap;
                    }
                }
            }
            if (map != null) {
                // A copy of the map is stored, so later changes to hashMap do not reach the lookup
                // table.
                this.second = new HashMap(map);
            }
        }
    }

    /**
     * This walks the modifier chain of visitNode, notifying each PositionAwareNode whose kind set
     * includes 0x100 with its coordinator, then repeats for every child.
     */
    public static void resetNodeTree(androidx.compose.ui.node.LayoutNode visitNode) {
        nodes.LayoutState copiedVisitNode = visitNode.p0;
        int i = 0;
        // When the node's layout state is not at stage 5, or a measure or layout is pending, only
        // w0 is cleared and no positioned callbacks fire. Children are still visited in both
        // cases.
        if (copiedVisitNode.stage != 5 || copiedVisitNode.measurePending || copiedVisitNode.layoutPending
                || visitNode.x0_3 || !visitNode.B()) {
            visitNode.w0 = false;
        } else {
            modifier.ModifierNode lastModifier = (modifier.ModifierNode) visitNode.o0.f;
            // The aggregate mask lets the walk skip the chain when no node in it carries bit
            // 0x100. The check at the bottom of the loop stops the walk early once nothing further
            // down has the bit.
            if ((lastModifier.aggregateKindSet & 0x100) != 0) {
                while (lastModifier != null) {
                    if ((lastModifier.kindSet & 0x100) != 0) {
                        modifier.ModifierNode copiedVisitNode2 = lastModifier;
                        vectors.ObjectVector copiedVisitNode3 = null;
                        while (copiedVisitNode2 != null) {
                            if (copiedVisitNode2 instanceof nodes.PositionAwareNode) {
                                nodes.PositionAwareNode downOutsideFinalPass = (nodes.PositionAwareNode) copiedVisitNode2;
                                downOutsideFinalPass.onPositioned(nodes.NodeUtils.requireCoordinator(downOutsideFinalPass, 256));
                            } else if ((copiedVisitNode2.kindSet & 0x100) != 0 && (copiedVisitNode2 instanceof nodes.DelegatingNode)) {
                                nodes.DelegatingNode copiedVisitNode4 = (nodes.DelegatingNode) copiedVisitNode2;
                                int i2 = 0;
                                // Among the delegates, a single one carrying bit 0x100 is followed
                                // directly. When there are several, all of them go onto the stack,
                                // including the one already held in copiedVisitNode2, so none is
                                // skipped.
                                for (modifier.ModifierNode copiedVisitNode5 = copiedVisitNode4.firstDelegate; copiedVisitNode5 != null; copiedVisitNode5 = copiedVisitNode5.child) {
                                    if ((copiedVisitNode5.kindSet & 0x100) != 0) {
                                        i2++;
                                        if (i2 == 1) {
                                            copiedVisitNode2 = copiedVisitNode5;
                                        } else {
                                            if (copiedVisitNode3 == null) {
                                                copiedVisitNode3 = new vectors.ObjectVector(new modifier.ModifierNode[16]);
                                            }
                                            if (copiedVisitNode2 != null) {
                                                copiedVisitNode3.add(copiedVisitNode2);
                                                copiedVisitNode2 = null;
                                            }
                                            copiedVisitNode3.add(copiedVisitNode5);
                                        }
                                    }
                                }
                                // Exactly one matching delegate means it replaces the current node
                                // without popping. Zero or several fall through to take the next
                                // node from the stack.
                                if (i2 == 1) {
                                    continue;
                                }
                            }
                            copiedVisitNode2 = nodes.NodeUtils.pop(copiedVisitNode3);
                        }
                    }
                    if ((lastModifier.aggregateKindSet & 0x100) == 0) {
                        break;
                    } else {
                        lastModifier = lastModifier.child;
                    }
                }
            }
            visitNode.w0 = false;
        }
        // Children are reset depth-first in index order. Recursion depth equals the tree depth.
        vectors.ObjectVector children = visitNode.s();
        int i3 = children.size;
        if (i3 > 0) {
            Object[] copiedVisitNode6 = children.content;
            do {
                resetNodeTree((androidx.compose.ui.node.LayoutNode) copiedVisitNode6[i]);
            } while (++i < i3);
        }
    }

    /**
     * Stricter than the constructor: the list must be non-null, non-empty, and contain only
     * members of Quality.ALL. Each invalid quality is named in the exception message.
     */
    public static CameraCallbackHandler createQualitySelector(List list, recording.FallbackStrategy presetValue) {
        checks.Checks.checkNotNull(list, "qualities cannot be null");
        checks.Checks.checkArgument("qualities cannot be empty", !list.isEmpty());
        for (recording.Quality quality : (List<recording.Quality>) list) {
            boolean contains = recording.Quality.ALL.contains(quality);
            checks.Checks.checkArgument("qualities contain invalid quality: " + quality, contains);
        }
        return new CameraCallbackHandler(list, presetValue);
    }

    public ProfileSet findProfiles(int settingsStatsSamplerEnabled) {
        HashMap hashMap = (HashMap) this.second;
        // Overrides take precedence. containsKey is used, so a quality mapped in the override
        // table never falls back to the source.
        if ((hashMap != null) && hashMap.containsKey(settingsStatsSamplerEnabled)) {
            return (ProfileSet) hashMap.get(settingsStatsSamplerEnabled);
        }
        return ((ProfileSource) this.first).getProfile(settingsStatsSamplerEnabled);
    }

    /**
     * True when either of the two depth-sorted sets still holds a node.
     */
    public boolean hasUseCases() {
        return !((nodes.NodeSet) ((CameraCallbackHandler) this.second).second).isEmpty()
                || !((nodes.NodeSet) ((CameraCallbackHandler) this.first).second).isEmpty();
    }

    /**
     * Reports the entry's attached flag. Ids never registered give false.
     */
    public boolean isUseCaseActive(String str) {
        if (!((LinkedHashMap) this.second).containsKey(str)) {
            return false;
        }
        return ((UseCaseEntry) ((LinkedHashMap) this.second).get(str)).attached;
    }

    public void deliverResult(fonts.TypefaceResult result) {
        int status = result.status;
        handlers.CallbackExecutor callbackExecutor = (handlers.CallbackExecutor) this.second;
        flows.CallbackLambda callback = (flows.CallbackLambda) this.first;
        // Status 0 delivers the typeface, and any other status is forwarded as a failure. Both
        // paths run on the callback executor, never on the calling thread.
        if (status == 0) {
            callbackExecutor.execute(new futures.TaskRunnable(4, callback, result.typeface));
            return;
        }
        callbackExecutor.execute(new fonts.FailureTask(callback, status));
    }

    public void updateUseCase(String str, SessionSettings sessionSettings, UseCaseSettings useCaseSettings,
            StreamSpecification streamSpec, List list) {
        if (!((LinkedHashMap) this.second).containsKey(str)) {
            return;
        }
        UseCaseEntry entry = new UseCaseEntry(sessionSettings, useCaseSettings, streamSpec, list);
        // The replacement entry keeps the attached and active flags of the old one, so updating
        // settings never changes attachment. Unknown ids are ignored.
        boolean z = ((UseCaseEntry) ((LinkedHashMap) this.second).get(str)).attached;
        entry.attached = z;
        boolean z2 = ((UseCaseEntry) ((LinkedHashMap) this.second).get(str)).active;
        entry.active = z2;
        ((LinkedHashMap) this.second).put(str, entry);
    }

    public SessionSettingsBuilder buildAttachState() {
        SessionSettingsBuilder builder = new SessionSettingsBuilder();
        ArrayList arrayList = new ArrayList();
        // LinkedHashMap iteration keeps registration order, so session settings are added in the
        // order use cases were registered.
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.second).entrySet()) {
            UseCaseEntry value = (UseCaseEntry) entry.getValue();
            if (value.attached) {
                builder.add(value.sessionSettings);
                arrayList.add((String) entry.getKey());
            }
        }
        util.CameraUtils.debug("UseCaseAttachState", "All use case: " + arrayList + " for camera: " + ((String) this.first));
        return builder;
    }

    public Collection getAttachedUseCases() {
        ArrayList arrayList = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.second).entrySet()) {
            if (((UseCaseEntry) entry.getValue()).attached) {
                arrayList.add(((UseCaseEntry) entry.getValue()).sessionSettings);
            }
        }
        // Returns a read-only snapshot. Later attach changes do not show up in it.
        return Collections.unmodifiableCollection(arrayList);
    }

    public Collection getAttachedUseCaseConfigs() {
        ArrayList arrayList = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.second).entrySet()) {
            if (((UseCaseEntry) entry.getValue()).attached) {
                arrayList.add(((UseCaseEntry) entry.getValue()).useCaseSettings);
            }
        }
        return Collections.unmodifiableCollection(arrayList);
    }

    public long getElapsedTime() {
        return ((drawing.DrawScopeImpl) this.second).drawParams.size;
    }

    public graphics.DrawCanvas getClock() {
        return ((drawing.DrawScopeImpl) this.second).drawParams.canvas;
    }

    public void parseConstraintSet(Context context, XmlResourceParser parser) {
        constraints.ConstraintSetState constraintSet = new constraints.ConstraintSetState();
        int attributeCount = parser.getAttributeCount();
        int index = 0;
        while (index < attributeCount) {
            String attributeName = parser.getAttributeName(index);
            String attributeValue = parser.getAttributeValue(index);
            if (attributeName == null || attributeValue == null || !"id".equals(attributeName)) {
                index++;
                continue;
            }
            int identifier;
            // A value containing "/" is resolved as an id resource name in the app's package. A
            // value without "/" falls back to parsing everything after its first character as an
            // integer. If that remainder is not numeric, Integer.parseInt throws
            // NumberFormatException, which is not caught here.
            if (attributeValue.contains("/")) {
                String resourceName = attributeValue.substring(attributeValue.indexOf('/') + 1);
                identifier = context.getResources().getIdentifier(resourceName, "id", context.getPackageName());
            } else {
                identifier = -1;
            }
            if (identifier == -1) {
                // A one-character value cannot be parsed. The error is logged and the set is
                // stored under -1.
                if (attributeValue.length() > 1) {
                    identifier = Integer.parseInt(attributeValue.substring(1));
                } else {
                    Log.e("ConstraintLayoutStates", "error in parsing id");
                }
            }
            try {
                int eventType = parser.getEventType();
                constraints.ConstraintEntry entry = null;
                // 0: document start, 1: document end, 2: start tag, 3: end tag
                for (; eventType != 1; eventType = parser.next()) {
                    if (eventType == 0) {
                        parser.getName();
                    } else if (eventType == 2) {
                        String name = parser.getName();
                        int tagType;
                        switch (name) {
                            case "Layout":
                                tagType = 6;
                                break;
                            case "Motion":
                                tagType = 7;
                                break;
                            case "ConstraintOverride":
                                tagType = 1;
                                break;
                            case "PropertySet":
                                tagType = 4;
                                break;
                            case "Transform":
                                tagType = 5;
                                break;
                            case "Guideline":
                                tagType = 2;
                                break;
                            case "CustomMethod":
                                tagType = 9;
                                break;
                            case "Barrier":
                                tagType = 3;
                                break;
                            case "CustomAttribute":
                                tagType = 8;
                                break;
                            case "Constraint":
                                tagType = 0;
                                break;
                            default:
                                tagType = -1;
                                break;
                        }
                        // Constraint, ConstraintOverride, Guideline and Barrier each start a new
                        // entry, and only ConstraintOverride loads in override mode. The remaining
                        // tags add to the open entry and throw with the XML line number when none
                        // is open.
                        switch (tagType) {
                            case 0:
                                entry = constraints.ConstraintSetState.fromAttributes(context, Xml.asAttributeSet(parser), false);
                                break;
                            case 1:
                                entry = constraints.ConstraintSetState.fromAttributes(context, Xml.asAttributeSet(parser), true);
                                break;
                            case 2:
                                entry = constraints.ConstraintSetState.fromAttributes(context, Xml.asAttributeSet(parser), false);
                                entry.layout.isGuideline = true;
                                break;
                            case 3:
                                entry = constraints.ConstraintSetState.fromAttributes(context, Xml.asAttributeSet(parser), false);
                                entry.layout.helperType = 1;
                                break;
                            case 4:
                                if (entry == null) {
                                    throw new RuntimeException("XML parser error must be within a Constraint "
                                            + parser.getLineNumber());
                                }
                                entry.propertySet.load(context, Xml.asAttributeSet(parser));
                                break;
                            case 5:
                                if (entry == null) {
                                    throw new RuntimeException("XML parser error must be within a Constraint "
                                            + parser.getLineNumber());
                                }
                                entry.transform.load(context, Xml.asAttributeSet(parser));
                                break;
                            case 6:
                                if (entry == null) {
                                    throw new RuntimeException("XML parser error must be within a Constraint "
                                            + parser.getLineNumber());
                                }
                                entry.layout.load(context, Xml.asAttributeSet(parser));
                                break;
                            case 7:
                                if (entry == null) {
                                    throw new RuntimeException("XML parser error must be within a Constraint "
                                            + parser.getLineNumber());
                                }
                                entry.motion.load(context, Xml.asAttributeSet(parser));
                                break;
                            case 8:
                            case 9:
                                if (entry == null) {
                                    throw new RuntimeException("XML parser error must be within a Constraint "
                                            + parser.getLineNumber());
                                }
                                constraints.CustomAttributeParser.parse(context, parser, entry.customAttributes);
                                break;
                            default:
                                break;
                        }
                    } else if (eventType == 3) {
                        // End tags are lowercased with Locale.ROOT so the match does not depend on
                        // the device locale's casing rules.
                        String endName = parser.getName().toLowerCase(Locale.ROOT);
                        int endType;
                        switch (endName) {
                            case "guideline":
                                endType = 3;
                                break;
                            case "constraint":
                                endType = 1;
                                break;
                            case "constraintoverride":
                                endType = 2;
                                break;
                            case "constraintset":
                                endType = 0;
                                break;
                            default:
                                endType = -1;
                                break;
                        }
                        // Closing the ConstraintSet ends the loop. Closing a Constraint,
                        // ConstraintOverride or Guideline stores the entry under its view id and
                        // clears it.
                        if (endType == 0) {
                            break;
                        }
                        if (endType == 1 || endType == 2 || endType == 3) {
                            constraintSet.entries.put(entry.viewId, entry);
                            entry = null;
                        }
                    }
                }
            } catch (XmlPullParserException e) {
                // Parse errors are logged, not thrown. Whatever entries were read before the error
                // are still stored under identifier.
                Log.e("ConstraintSet", "Error parsing XML resource", e);
            } catch (IOException e) {
                Log.e("ConstraintSet", "Error parsing XML resource", e);
            }
            ((SparseArray) this.second).put(identifier, constraintSet);
            // Only the first "id" attribute is used. The loop ends after the set is stored.
            break;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 8: {
                processing.OutputSurface copiedVisitNode = (processing.OutputSurface) obj;
                copiedVisitNode.getClass();
                processing.DefaultProcessor lastModifier = (processing.DefaultProcessor) ((handles.ProcessorRef) this.second).processor;
                // A surface that arrives after the processor was released is closed here instead
                // of being handed to it, so it is not leaked.
                if (lastModifier.released.get()) {
                    copiedVisitNode.close();
                    return;
                }
                PairTask copiedVisitNode2 = new PairTask(9, lastModifier, copiedVisitNode);
                Objects.requireNonNull(copiedVisitNode);
                lastModifier.executeSafely(copiedVisitNode2, new DeferredTask(5, copiedVisitNode));
                return;
            }
            case 9: {
                processing.OutputSurface copiedVisitNode3 = (processing.OutputSurface) obj;
                copiedVisitNode3.getClass();
                dual.DualProcessor copiedVisitNode4 = (dual.DualProcessor) ((ProcessorHolder) this.second).processor;
                if (copiedVisitNode4.released.get()) {
                    copiedVisitNode3.close();
                    return;
                }
                PairTask copiedVisitNode5 = new PairTask(13, copiedVisitNode4, copiedVisitNode3);
                Objects.requireNonNull(copiedVisitNode3);
                copiedVisitNode4.executeSafely(copiedVisitNode5, new DeferredTask(5, copiedVisitNode3));
                return;
            }
            case 13: {
                encoder.EncoderHandle releasedEncoder = (encoder.EncoderHandle) obj;
                util.CameraUtils.debug("Recorder", "VideoEncoder can be released: " + releasedEncoder);
                if (releasedEncoder != null) {
                    recording.VideoRecorder recorder = (recording.VideoRecorder) this.second;
                    Future future = recorder.releaseFuture;
                    // Future.cancel returns false once the future has completed or been cancelled.
                    // So the encoder is released here only when this call actually stopped the
                    // pending release, and only if it is still the recorder's current encoder.
                    if (future != null && future.cancel(false)) {
                        encoder.MediaEncoder currentEncoder = recorder.videoEncoder;
                        if (currentEncoder != null && currentEncoder == releasedEncoder) {
                            recording.VideoRecorder.releaseEncoder(currentEncoder);
                        }
                    }
                    // Installing the new session happens even when no release was needed, so
                    // pending work continues against the new session.
                    recorder.encoderSession = (processing.EncoderSession) this.first;
                    recorder.onSurfaceUpdated(null);
                    recorder.continuePendingWork();
                    return;
                }
                return;
            }
            case 15: {
                encoder.EncoderHandle createdEncoder = (encoder.EncoderHandle) obj;
                util.CameraUtils.debug("Recorder", "VideoEncoder is created. " + createdEncoder);
                if (createdEncoder != null) {
                    boolean z = false;
                    boolean paused = false;
                    // Preconditions: this session must be the one currently being configured, and
                    // no video encoder may be installed yet. A late callback from an older session
                    // fails here.
                    checks.Checks.checkState(null, ((recording.SetupRetryState) this.second).recorder.configuringSession == ((processing.EncoderSession) this.first));
                    checks.Checks.checkState(null, ((recording.SetupRetryState) this.second).recorder.videoEncoder == null);
                    recording.VideoRecorder copiedVisitNode6 = ((recording.SetupRetryState) this.second).recorder;
                    processing.EncoderSession copiedVisitNode7 = (processing.EncoderSession) this.first;
                    copiedVisitNode6.getClass();
                    encoder.MediaEncoder lastModifier2 = (encoder.MediaEncoder) copiedVisitNode7.encoder;
                    lastModifier2.getClass();
                    copiedVisitNode6.videoEncoder = lastModifier2;
                    Range bitrateRange = ((encoder.VideoEncoderInfo) lastModifier2.encoderInfo).bitrateRange();
                    copiedVisitNode6.bitrateObserver.update(bitrateRange);
                    MediaFormat copiedVisitNode8 = copiedVisitNode6.videoEncoder.mediaFormat;
                    if (copiedVisitNode8.containsKey("bitrate")) {
                        copiedVisitNode8.getInteger("bitrate");
                    }
                    // The encoder surface is exposed only when the session's surfaceState is 4. In
                    // any other state, null is published.
                    Surface surface = copiedVisitNode7.surfaceState == 4 ? copiedVisitNode7.surface : null;
                    copiedVisitNode6.activeSurface = surface;
                    copiedVisitNode6.onSurfaceUpdated(surface);
                    executors.SerialExecutor serialExecutor = copiedVisitNode6.sequentialExecutor;
                    recording.RecorderTask releaseCallback = new recording.RecorderTask(copiedVisitNode6);
                    copiedVisitNode7.callbackExecutor = serialExecutor;
                    copiedVisitNode7.callback = releaseCallback;
                    concurrent.PendingFuture releaseFuture = futures.FutureUtils.wrapFuture((concurrent.PendingFuture) copiedVisitNode7.releasedFuture);
                    // The release listener is kind 13, built with the swapped constructor so that
                    // second holds the recorder and first holds the session.
                    CameraCallbackHandler c = new CameraCallbackHandler(13, copiedVisitNode6, copiedVisitNode7, false);
                    releaseFuture.addListener(new futures.TaskRunnable(0, releaseFuture, c), serialExecutor);
                    recording.VideoRecorder copiedVisitNode9 = ((recording.SetupRetryState) this.second).recorder;
                    synchronized (copiedVisitNode9.lock) {
                        // These ordinals follow the declaration order of RecorderState. Reordering
                        // that enum silently changes which branch each state takes, here and in
                        // onFailure case 15.
                        int ordinal = copiedVisitNode9.state.ordinal();
                        if (ordinal == 0) {
                            copiedVisitNode9.setState(recording.RecorderState.IDLING);
                        } else if (ordinal == 1 || ordinal == 2) {
                            paused = ordinal == 2;
                            // Pending mode 3 restores the saved non-pending state. Any other
                            // pending mode reaches an AssertionError.
                            if (copiedVisitNode9.pendingMode == 3) {
                                if (!recording.VideoRecorder.PENDING_STATES.contains(copiedVisitNode9.state)) {
                                    throw new AssertionError("Cannot restore non-pending state when in state " + copiedVisitNode9.state);
                                }
                                copiedVisitNode9.setState(copiedVisitNode9.nonPendingState);
                            } else {
                                recording.RecorderState currentState = copiedVisitNode9.state;
                                if (currentState != recording.RecorderState.PENDING_PAUSED
                                        && currentState != recording.RecorderState.PENDING_RECORDING) {
                                    throw new AssertionError("makePendingRecordingActiveLocked() can only be called from a pending state.");
                                }
                                throw new AssertionError("Pending recording should exist when in a PENDING state.");
                            }
                        } else if (ordinal == 3 || ordinal == 7) {
                            throw new AssertionError("Incorrectly invoke onConfigured() in state " + copiedVisitNode9.state);
                        } else if (ordinal == 4 || ordinal == 5) {
                            paused = ordinal == 5;
                            checks.Checks.checkState("Unexpectedly invoke onConfigured() when there's a non-persistent in-progress recording", false);
                            z = true;
                        } else if (ordinal == 6) {
                            if (!copiedVisitNode9.awaitingNewSurface) {
                                throw new AssertionError("Unexpectedly invoke onConfigured() in a STOPPING state when it's not waiting for a new surface.");
                            }
                        } else if (ordinal == 8) {
                            util.CameraUtils.warn("Recorder", "onConfigured() was invoked when the Recorder had encountered error");
                        }
                    }
                    // Any earlier pending futures are cancelled and cleared before the new start
                    // task is queued. The all-done callback then covers only the current batch.
                    if (z) {
                        ArrayList arrayList = copiedVisitNode9.pendingFutures;
                        if (!arrayList.isEmpty()) {
                            futures.ListFuture previousFutures = futures.FutureUtils.allAsList(arrayList);
                            if (!previousFutures.isDone()) {
                                previousFutures.cancel(true);
                            }
                            arrayList.clear();
                        }
                        arrayList.add(util.CameraUtils.futureFrom(new recording.RecorderTask(copiedVisitNode9)));
                        futures.ListFuture e2 = futures.FutureUtils.allAsList(arrayList);
                        flows.CallbackLambda onAllDone = new flows.CallbackLambda(16, copiedVisitNode9);
                        executors.DirectExecutor directExecutor = OverlaySettings.directExecutor();
                        e2.addListener(new futures.TaskRunnable(0, e2, onAllDone), directExecutor);
                        encoder.MediaEncoder videoEncoder = copiedVisitNode9.videoEncoder;
                        videoEncoder.timeSource.getClass();
                        // The encoder start is stamped with uptime microseconds. When the recorder
                        // was in a paused state, the encoder is paused right after being started.
                        long startTime = timing.TimeSource.uptimeMicros();
                        encoder.EncoderStartTask startTask = new encoder.EncoderStartTask(videoEncoder, startTime, 1);
                        videoEncoder.executor.execute(startTask);
                        if (paused) {
                            copiedVisitNode9.videoEncoder.pause();
                        }
                    }
                    return;
                }
                return;
            }
            case 18: {
                Void result = (Void) obj;
                ((encoder.InputBufferTracker) this.second).mediaEncoder.pendingBuffers.remove((encoder.EncodedFrame) this.first);
                return;
            }
            default: {
                // A result code of 3 is rejected with the "provided twice" message before the
                // texture is released.
                checks.Checks.checkState("Unexpected result from SurfaceRequest. Surface was provided twice.",
                        ((surfaces.SurfaceResult) obj).resultCode != 3);
                util.CameraUtils.debug("TextureViewImpl", "SurfaceTexture about to manually be destroyed");
                ((SurfaceTexture) this.first).release();
                textureview.TexturePreview copiedVisitNode11 = ((textureview.TextureCallback) this.second).preview;
                if (copiedVisitNode11.detachedTexture != null) {
                    copiedVisitNode11.detachedTexture = null;
                    return;
                }
                return;
            }
        }
    }

    @Override
    public void onFailure(Throwable th) {
        switch (this.kind) {
            case 8: {
                int targets = ((processing.OutConfig) this.first).targets;
                // A CancellationException for target 2 is expected and logged only at debug level.
                // Every other target or cause is logged as a warning with the cause.
                if (targets != 2 || !(th instanceof CancellationException)) {
                    util.CameraUtils.warnWithCause("SurfaceProcessorNode",
                            "Downstream node failed to provide Surface. Target: " + util.CameraUtils.targetName(targets), th);
                    return;
                }
                util.CameraUtils.debug("SurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.");
                return;
            }
            case 9: {
                int targets = ((processing.OutConfig) this.first).targets;
                if (targets != 2 || !(th instanceof CancellationException)) {
                    util.CameraUtils.warnWithCause("DualSurfaceProcessorNode",
                            "Downstream node failed to provide Surface. Target: " + util.CameraUtils.targetName(targets), th);
                    return;
                }
                util.CameraUtils.debug("DualSurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.");
                return;
            }
            case 13:
                util.CameraUtils.debug("Recorder", "Error in ReadyToReleaseFuture: " + th);
                return;
            case 15: {
                util.CameraUtils.warnWithCause("Recorder", "VideoEncoder Setup error: " + th, th);
                recording.SetupRetryState copiedVisitNode = (recording.SetupRetryState) this.second;
                int retries = copiedVisitNode.retryCount;
                // Each setup failure schedules a retry until retryCount reaches maxRetries. With
                // maxRetries 3, failures one to three each retry after SETUP_RETRY_DELAY_MS, and
                // the fourth takes the error path below.
                if (retries < copiedVisitNode.maxRetries) {
                    retries++;
                    copiedVisitNode.retryCount = retries;
                    DeferredTask retryTask = new DeferredTask(15, this);
                    executors.SerialExecutor serialExecutor = copiedVisitNode.recorder.sequentialExecutor;
                    long delay = recording.VideoRecorder.SETUP_RETRY_DELAY_MS;
                    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                    // The delay runs on the shared scheduled executor. The retry task itself is
                    // paired with the recorder's serial executor.
                    copiedVisitNode.retryFuture = OverlaySettings.scheduledExecutor()
                            .schedule(new PairTask(15, serialExecutor, retryTask), delay, timeUnit);
                    return;
                }
                recording.VideoRecorder copiedVisitNode2 = copiedVisitNode.recorder;
                synchronized (copiedVisitNode2.lock) {
                    int ordinal = copiedVisitNode2.state.ordinal();
                    // Once retries are used up, states 0 to 2 drop the stream id to -1 and move to
                    // ERROR. States 3 to 7 are treated as impossible, and later states are left
                    // unchanged.
                    if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                        copiedVisitNode2.setStreamId(-1);
                        copiedVisitNode2.setState(recording.RecorderState.ERROR);
                    } else if (!(ordinal == 3 || ordinal == 4 || ordinal == 5 || ordinal == 6 || ordinal == 7)) {
                        return;
                    } else {
                        throw new AssertionError("Encountered encoder setup error while in unexpected state "
                                + copiedVisitNode2.state + ": " + th);
                    }
                }
                return;
            }
            // The frame leaves the pending set on failure just as on success, so the set never
            // keeps buffers whose work has ended.
            case 18: {
                ((encoder.InputBufferTracker) this.second).mediaEncoder.pendingBuffers.remove((encoder.EncodedFrame) this.first);
                encoder.MediaEncoder copiedVisitNode3 = ((encoder.InputBufferTracker) this.second).mediaEncoder;
                // Codec exceptions are reported with error code 1 and every other failure with
                // code 0.
                if (th instanceof MediaCodec.CodecException) {
                    copiedVisitNode3.getClass();
                    MediaCodec.CodecException codecException = (MediaCodec.CodecException) th;
                    copiedVisitNode3.handleError(1, codecException.getMessage(), codecException);
                    return;
                }
                copiedVisitNode3.handleError(0, th.getMessage(), th);
                return;
            }
            default:
                throw new IllegalStateException("SurfaceReleaseFuture did not complete nicely.", th);
        }
    }

    public CameraCallbackHandler(coords.RootCoordinates externalValue) {
        this.kind = 19;
        this.first = externalValue;
        this.second = new hittest.NodeParent(0);
    }

    /**
     * Nodes that fail A() are rejected with IllegalStateException rather than ignored.
     */
    public boolean removeNode(androidx.compose.ui.node.LayoutNode visitNode) {
        if (visitNode.A()) {
            return ((nodes.NodeSet) this.second).remove(visitNode);
        }
        throw new IllegalStateException("DepthSortedSet.remove called on an unattached node");
    }

    public CameraCallbackHandler(drawing.DrawScopeImpl copiedProjection) {
        this.kind = 10;
        this.second = copiedProjection;
        this.first = new flows.CallbackLambda(14, this);
    }

    /**
     * pointF is reset first, so any earlier contents of the caller's array never leak into the
     * result.
     */
    @Override
    public void computeMatrix(View targetClickToScroll, float[] pointF) {
        graphics.Matrices.reset(pointF);
        computeViewMatrix(targetClickToScroll, pointF);
    }

    /**
     * This composes a transform from the root view down to targetClickToScroll. The parent is
     * handled first, so ancestor transforms come before the child's. Each level applies minus its
     * scroll, then its left/top offset. The topmost View uses its window location instead.
     */
    public void computeViewMatrix(View targetClickToScroll, float[] pointF) {
        ViewParent parent = targetClickToScroll.getParent();
        float[] scratch = (float[]) this.first;
        if (parent instanceof View) {
            computeViewMatrix((View) parent, pointF);
            // The recursion above has already finished with scratch before this level writes to
            // it. That is why one shared scratch array is safe across the whole parent chain.
            float scrollX = -(float) targetClickToScroll.getScrollX();
            float scrollY = -(float) targetClickToScroll.getScrollY();
            graphics.Matrices.reset(scratch);
            // With scratch reset to identity, these four products leave scratch[12..15] as (x, y,
            // 0, 1), a pure translation. For example, scrollY 40 gives a translation of (0, -40).
            float translateX = scratch[0] * scrollX + scratch[4] * scrollY + scratch[8] * 0.0f + scratch[12];
            float translateY = scratch[1] * scrollX + scratch[5] * scrollY + scratch[9] * 0.0f + scratch[13];
            float translateZ = scratch[2] * scrollX + scratch[6] * scrollY + scratch[10] * 0.0f + scratch[14];
            float translateW = scratch[3] * scrollX + scratch[7] * scrollY + scratch[11] * 0.0f + scratch[15];
            scratch[12] = translateX;
            scratch[13] = translateY;
            scratch[14] = translateZ;
            scratch[15] = translateW;
            platform.MatrixOps.multiply(pointF, scratch);
            float left = targetClickToScroll.getLeft();
            float top = targetClickToScroll.getTop();
            graphics.Matrices.reset(scratch);
            float offsetX = scratch[0] * left + scratch[4] * top + scratch[8] * 0.0f + scratch[12];
            float offsetY = scratch[1] * left + scratch[5] * top + scratch[9] * 0.0f + scratch[13];
            float offsetZ = scratch[2] * left + scratch[6] * top + scratch[10] * 0.0f + scratch[14];
            float offsetW = scratch[3] * left + scratch[7] * top + scratch[11] * 0.0f + scratch[15];
            scratch[12] = offsetX;
            scratch[13] = offsetY;
            scratch[14] = offsetZ;
            scratch[15] = offsetW;
            platform.MatrixOps.multiply(pointF, scratch);
        } else {
            // The root level uses the reusable int[2] from the kind 29 constructor to read the
            // window location, so no array is allocated per call.
            int[] lastModifier = (int[]) this.second;
            targetClickToScroll.getLocationInWindow(lastModifier);
            float scrollX2 = -(float) targetClickToScroll.getScrollX();
            float scrollY2 = -(float) targetClickToScroll.getScrollY();
            graphics.Matrices.reset(scratch);
            float translateX = scratch[0] * scrollX2 + scratch[4] * scrollY2 + scratch[8] * 0.0f + scratch[12];
            float translateY = scratch[1] * scrollX2 + scratch[5] * scrollY2 + scratch[9] * 0.0f + scratch[13];
            float translateZ = scratch[2] * scrollX2 + scratch[6] * scrollY2 + scratch[10] * 0.0f + scratch[14];
            float translateW = scratch[3] * scrollX2 + scratch[7] * scrollY2 + scratch[11] * 0.0f + scratch[15];
            scratch[12] = translateX;
            scratch[13] = translateY;
            scratch[14] = translateZ;
            scratch[15] = translateW;
            platform.MatrixOps.multiply(pointF, scratch);
            float windowX = (float) lastModifier[0];
            float windowY = (float) lastModifier[1];
            graphics.Matrices.reset(scratch);
            float offsetX = scratch[0] * windowX + scratch[4] * windowY + scratch[8] * 0.0f + scratch[12];
            float offsetY = scratch[1] * windowX + scratch[5] * windowY + scratch[9] * 0.0f + scratch[13];
            float offsetZ = scratch[2] * windowX + scratch[6] * windowY + scratch[10] * 0.0f + scratch[14];
            float offsetW = scratch[3] * windowX + scratch[7] * windowY + scratch[11] * 0.0f + scratch[15];
            scratch[12] = offsetX;
            scratch[13] = offsetY;
            scratch[14] = offsetZ;
            scratch[15] = offsetW;
            platform.MatrixOps.multiply(pointF, scratch);
        }
        // The view's own transform is applied last, after scroll and position. It is skipped when
        // it is the identity.
        Matrix mMatrix = targetClickToScroll.getMatrix();
        if (!mMatrix.isIdentity()) {
            graphics.Matrices.setFrom(scratch, mMatrix);
            platform.MatrixOps.multiply(pointF, scratch);
        }
    }

    @Override
    public ProfileSet getProfile(int i) {
        return findProfiles(i);
    }

    @Override
    public void close(outputs.OutputConfig config) {
        ((recording.VideoRecorder) this.second).videoOutputConfig = config;
    }

    /**
     * An empty quality list is accepted only with a fallback strategy other than NONE. The list is
     * copied before being wrapped, so later changes by the caller do not affect this selector.
     */
    public CameraCallbackHandler(List list, recording.FallbackStrategy copiedVisitNode) {
        this.kind = 12;
        checks.Checks.checkArgument("No preferred quality and fallback strategy.",
                !list.isEmpty() || copiedVisitNode != recording.FallbackStrategy.NONE);
        this.first = Collections.unmodifiableList(new ArrayList(list));
        this.second = copiedVisitNode;
    }

    /**
     * Same rule as removeNode: only nodes passing A() may be added.
     */
    public void addNode(androidx.compose.ui.node.LayoutNode visitNode) {
        if (visitNode.A()) {
            ((nodes.NodeSet) this.second).add(visitNode);
        } else {
            throw new IllegalStateException("DepthSortedSet.add called on an unattached node");
        }
    }

    @Override
    public Object getSpannable() {
        return (emoji.SpannableText) this.first;
    }

    @Override
    public boolean applySpan(CharSequence charSequence, int start, int end, emoji.EmojiMatch match) {
        // Matches with flag bit 4 get no span but still return true, so processing continues.
        if ((match.flags & 4) > 0) {
            return true;
        }
        // The Spannable is created lazily on the first span. Text that is already Spannable is
        // used in place, and other text is copied into a SpannableString.
        if (((emoji.SpannableText) this.first) == null) {
            this.first = new emoji.SpannableText(charSequence instanceof Spannable
                    ? (Spannable) charSequence
                    : new SpannableString(charSequence));
        }
        ((timing.TimeSource) this.second).getClass();
        emoji.EmojiTextSpan visitChildren2 = new emoji.EmojiTextSpan(match);
        ((emoji.SpannableText) this.first).setSpan(visitChildren2, start, end, 33);
        return true;
    }

    /**
     * first is the camera id used in logs. The map is keyed by use case id and keeps insertion
     * order.
     */
    public CameraCallbackHandler(String str) {
        this.kind = 1;
        this.second = new LinkedHashMap();
        this.first = str;
    }

    /**
     * The float array is the shared scratch matrix and the int[2] receives window locations.
     * Instances are not meant for concurrent calls.
     */
    public CameraCallbackHandler(float[] fArr) {
        this.kind = 29;
        this.first = fArr;
        this.second = new int[2];
    }

    @Override
    public insets.WindowInsetsHolder onApplyWindowInsets(View view, insets.WindowInsetsHolder copiedVisitNode) {
        padding.RelativePadding copiedVisitNode2 = (padding.RelativePadding) this.second;
        int i = copiedVisitNode2.start;
        sheets.InsetsCallbackState copiedVisitNode3 = (sheets.InsetsCallbackState) this.first;
        insets.InsetsImpl lastModifier = copiedVisitNode.impl;
        geometry.EdgeInsets copiedVisitNode4 = lastModifier.getInsets(7);
        geometry.EdgeInsets copiedVisitNode5 = lastModifier.getInsets(32);
        BottomSheetBehavior copiedVisitNode6 = (BottomSheetBehavior) copiedVisitNode3.behavior;
        copiedVisitNode6.w = copiedVisitNode4.top;
        boolean e = padding.ViewDirection.isRtl(view);
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        boolean z2 = copiedVisitNode6.o;
        if (z2) {
            int bottomInset = copiedVisitNode6.v = lastModifier.systemInsets().bottom;
            paddingBottom = copiedVisitNode2.bottom + bottomInset;
        }
        int endPadding = copiedVisitNode2.end;
        boolean z3 = copiedVisitNode6.p;
        int i3 = copiedVisitNode4.left;
        if (z3) {
            // In RTL the end padding goes on the left and the start padding on the right. For
            // example, LTR with start 16 and a left inset of 24 gives paddingLeft 40.
            paddingLeft = (e ? endPadding : i) + i3;
        }
        boolean z4 = copiedVisitNode6.q;
        int i2 = copiedVisitNode4.right;
        if (z4) {
            paddingRight = (!e ? endPadding : i) + i2;
        }
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        boolean changed = false;
        if (copiedVisitNode6.s && layoutParams.leftMargin != i3) {
            layoutParams.leftMargin = i3;
            changed = true;
        }
        if (copiedVisitNode6.t && layoutParams.rightMargin != i2) {
            layoutParams.rightMargin = i2;
            changed = true;
        }
        if (copiedVisitNode6.u) {
            int i4 = layoutParams.topMargin;
            int i5 = copiedVisitNode4.top;
            if (i4 != i5) {
                layoutParams.topMargin = i5;
                changed = true;
            }
        }
        // Layout params are reassigned only when a margin actually changed, which avoids an extra
        // layout pass.
        if (changed) {
            view.setLayoutParams(layoutParams);
        }
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        boolean z = copiedVisitNode3.applyGestureInsets;
        if (z) {
            copiedVisitNode6.m = copiedVisitNode5.bottom;
        }
        if (z2 || z) {
            copiedVisitNode6.I();
        }
        // The insets are returned unchanged, so they are not consumed for other views.
        return copiedVisitNode;
    }

    public void insertNode(androidx.compose.ui.node.LayoutNode visitNode, boolean z) {
        // Set true adds to first's set. Otherwise the node goes into second's set only if first's
        // set does not already hold it, so a node is not queued in second while first already
        // holds it.
        if (z) {
            ((CameraCallbackHandler) this.first).addNode(visitNode);
        } else if (!((nodes.NodeSet) ((CameraCallbackHandler) this.first).second).contains(visitNode)) {
            ((CameraCallbackHandler) this.second).addNode(visitNode);
        }
    }

    @Override
    public boolean isSupported(int i) {
        // A quality counts as supported exactly when a profile, overridden or not, is found.
        return findProfiles(i) != null;
    }

    @Override
    public void clearCallback() {
        ((completers.ResultCompleter) this.first).set(null);
    }

    @Override
    public void removeListener(StateObserver observer) {
        // The map is the lock. Adding, replacing and removing observers are therefore serialized.
        synchronized (this.second) {
            ObserverWrapper wrapper = (ObserverWrapper) ((HashMap) this.second).remove(observer);
            // The wrapper is deactivated before the asynchronous cleanup is posted, so it stops
            // delivering immediately.
            if (wrapper != null) {
                wrapper.active.set(false);
                OverlaySettings.scheduledExecutor().execute(new PairTask(3, this, wrapper));
            }
        }
    }

    @Override
    public void addListener(Executor executor, StateObserver observer) {
        synchronized (this.second) {
            ObserverWrapper previous = (ObserverWrapper) ((HashMap) this.second).get(observer);
            // Adding the same observer again replaces its wrapper. The old one is deactivated
            // first.
            if (previous != null) {
                previous.active.set(false);
            }
            ObserverWrapper wrapper = new ObserverWrapper(executor, observer);
            ((HashMap) this.second).put(observer, wrapper);
            OverlaySettings.scheduledExecutor().execute(new ObserverSwapTask(this, previous, wrapper, 0));
        }
    }

    @Override
    public void addObserver(EncodeFailure failure) {
        ((completers.ResultCompleter) this.first).setException(failure);
    }

    @Override
    public concurrent.PendingFuture startAsync() {
        return util.CameraUtils.futureFrom(new FutureResolver(1, this));
    }

    @Override
    public void unregister() {
        back.BackDispatcher registryValue = (back.BackDispatcher) this.second;
        kotlin.collections.ArrayDeque callbacks = registryValue.callbacks;
        back.BackCallback callback = (back.BackCallback) this.first;
        callbacks.remove(callback);
        // If this callback is the one in progress, that reference is cleared so the dispatcher
        // does not keep using a removed callback.
        if (Intrinsics.areEqual(registryValue.inProgressCallback, callback)) {
            registryValue.inProgressCallback = null;
        }
        callback.cancellables.remove(this);
        kotlin.Function inputToMouse = callback.enabledChangedCallback;
        // The enabled-changed hook runs once on unregister and is then cleared, so it cannot fire
        // again.
        if (inputToMouse != null) {
            ((Function0) inputToMouse).invoke();
        }
        callback.enabledChangedCallback = null;
    }

    /**
     * The list is a path from the root down the hit tree. While path nodes match existing
     * children, those children are reused and marked with pointer id j. After the first miss,
     * every remaining node is created fresh. For example, an existing A→B with path [A, C, D]
     * reuses A and adds C under A and D under C.
     */
    public void updatePointers(long j, List list) {
        hittest.NodeParent lastModifier = (hittest.NodeParent) this.second;
        int size = list.size();
        boolean z = true;
        for (int i = 0; i < size; i++) {
            modifier.ModifierNode childToTestHit = (modifier.ModifierNode) list.get(i);
            if (z) {
                vectors.ObjectVector copiedVisitNode5 = lastModifier.children;
                int i2 = copiedVisitNode5.size;
                hittest.HitNode existing = null;
                if (i2 > 0) {
                    Object[] copiedVisitNode = copiedVisitNode5.content;
                    int i3 = 0;
                    do {
                        hittest.HitNode candidate = (hittest.HitNode) copiedVisitNode[i3];
                        if (Intrinsics.areEqual(candidate.modifierNode, childToTestHit)) {
                            existing = candidate;
                            break;
                        }
                    } while (++i3 < i2);
                }
                if (existing != null) {
                    existing.matched = true;
                    existing.pointerIds.add(j);
                    lastModifier = existing;
                    continue;
                }
                z = false;
            }
            hittest.HitNode visitChildren4 = new hittest.HitNode(childToTestHit);
            visitChildren4.pointerIds.add(j);
            lastModifier.children.add(visitChildren4);
            lastModifier = visitChildren4;
        }
    }

    public boolean dispatchPointerEvent(events.PointerEventBatch event, boolean z2) {
        hittest.NodeParent copiedVisitNode = (hittest.NodeParent) this.second;
        // When the cache cannot be built, nothing is dispatched and no cleanup runs.
        if (!copiedVisitNode.buildCache((pointers.PointerChangeMap) event.changes, (coords.RootCoordinates) this.first, event, z2)) {
            return false;
        }
        vectors.ObjectVector children = copiedVisitNode.children;
        int i = children.size;
        boolean z3 = false;
        if (i > 0) {
            Object[] content = children.content;
            int i2 = 0;
            do {
                // The dispatch call sits on the left of || so that every child runs its pass. With
                // z3 on the left, children after the first one that handled the event would be
                // skipped.
                z3 = ((hittest.HitNode) content[i2]).dispatchMainEventPass(event, z2) || z3;
                i2++;
            } while (i2 < i);
        }
        int i3 = children.size;
        boolean z4 = false;
        if (i3 > 0) {
            Object[] content2 = children.content;
            int i4 = 0;
            do {
                // Same ordering rule as the main pass. The final pass runs only after all children
                // have finished the main pass.
                z4 = ((hittest.HitNode) content2[i4]).dispatchFinalEventPass(event) || z4;
                i4++;
            } while (i4 < i3);
        }
        // Cleanup runs after both passes, so hit state is still intact during the final pass.
        copiedVisitNode.cleanUpHits(event);
        return z4 || z3;
    }

    public CameraCallbackHandler(solver.SolverRow copiedVisitNode) {
        this.kind = 4;
        this.second = copiedVisitNode;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 4: {
                solver.ObserverNode copiedVisitNode = (solver.ObserverNode) this.first;
                String str = "[ ";
                // A null first prints only the brackets, followed by "null".
                if (copiedVisitNode != null) {
                    for (int i = 0; i < 9; i++) {
                        str = str + ((solver.ObserverNode) this.first).strengths[i] + " ";
                    }
                }
                return str + "] " + ((solver.ObserverNode) this.first);
            }
            case 12:
                return "QualitySelector{preferredQualities=" + ((List) this.first) + ", fallbackStrategy="
                        + ((recording.FallbackStrategy) this.second) + "}";
            case 17:
                return "Bounds{lower=" + ((geometry.EdgeInsets) this.first) + " upper=" + ((geometry.EdgeInsets) this.second) + "}";
            case 24:
                return ((nodes.NodeSet) this.second).toString();
            default:
                return super.toString();
        }
    }

    @Override
    public Object collect(flows.ValueCollector collector, Continuation continuation) {
        Ref.ObjectRef ref = new Ref.ObjectRef();
        flows.FilteringCollector filtering = new flows.FilteringCollector(ref, collector, (flows.FlowStep) this.second);
        Object result = ((channels.ChannelSource) this.first).collect(filtering, continuation);
        // The suspension marker is passed back unchanged so the caller suspends. Any other result
        // means collection finished and yields Unit.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public void onEncodedData(encoder.EncodedFrame frame) {
        recording.VideoRecorder copiedVisitNode = (recording.VideoRecorder) this.second;
        copiedVisitNode.getClass();
        // While stopping, every incoming frame is closed and dropped. This method owns each frame
        // it does not keep.
        if (!copiedVisitNode.stopping) {
            // Once the muxer has started, every frame goes to its video track.
            if (copiedVisitNode.muxer != null) {
                frame.prepare();
                copiedVisitNode.muxer.writeSampleData(copiedVisitNode.videoTrack, frame.buffer, frame.bufferInfo);
                frame.close();
                return;
            }
            encoder.EncodedFrame previousKeyframe = copiedVisitNode.cachedKeyframe;
            boolean z;
            // A previously cached keyframe is always closed before anything else. z records that
            // one was replaced, for the log messages below.
            if (previousKeyframe != null) {
                previousKeyframe.close();
                copiedVisitNode.cachedKeyframe = null;
                z = true;
            } else {
                z = false;
            }
            // Bit 1 is MediaCodec.BUFFER_FLAG_KEY_FRAME. Only keyframes are cached or used to
            // start the muxer.
            if ((frame.bufferInfo.flags & 1) != 0) {
                copiedVisitNode.cachedKeyframe = frame;
                int audioState = copiedVisitNode.audioState;
                media.FrameQueue audioQueue = copiedVisitNode.audioQueue;
                // With audio state 4 and no audio sample queued yet, the keyframe is held and the
                // muxer start waits. A newer keyframe replaces the held one.
                if (audioState == 4 && audioQueue.isEmpty()) {
                    if (z) {
                        util.CameraUtils.debug("Recorder", "Replaced cached video keyframe with newer keyframe.");
                        return;
                    }
                    util.CameraUtils.debug("Recorder", "Cached video keyframe while we wait for first audio sample before starting muxer.");
                    return;
                }
                util.CameraUtils.debug("Recorder", "Received video keyframe. Starting muxer...");
                if (copiedVisitNode.audioState == 4 && audioQueue.isEmpty()) {
                    throw new AssertionError("Audio is enabled but no audio sample is ready. Cannot start media muxer.");
                }
                encoder.EncodedFrame gVar3 = copiedVisitNode.cachedKeyframe;
                if (gVar3 == null) {
                    throw new AssertionError("Media muxer cannot be started without an encoded video frame.");
                }
                startMuxer: {
                    try {
                        copiedVisitNode.cachedKeyframe = null;
                        long j = gVar3.bufferInfo.presentationTimeUs;
                        ArrayList arrayList = new ArrayList();
                        // Audio samples older than the keyframe's presentation time are taken off
                        // the queue and not kept, so muxed audio starts no earlier than the first
                        // video frame.
                        while (!audioQueue.isEmpty()) {
                            encoder.EncodedFrame gVar4 = (encoder.EncodedFrame) audioQueue.dequeue();
                            if (gVar4.bufferInfo.presentationTimeUs >= j) {
                                arrayList.add(gVar4);
                            }
                        }
                        gVar3.prepare();
                        for (encoder.EncodedFrame pending : (ArrayList<encoder.EncodedFrame>) arrayList) {
                            pending.prepare();
                        }
                        android.media.MediaMuxer muxer;
                        try {
                            int outputFormat = ((recording.MediaSpecification) recording.VideoRecorder.require(copiedVisitNode.outputOptions)).outputFormat;
                            if (outputFormat == -1) {
                                muxing.MuxerOption muxerOption = copiedVisitNode.muxerOption;
                                int defaultFormat = recording.VideoRecorder.DEFAULT_MEDIA_SPEC.outputFormat;
                                outputFormat = muxerOption != null ? muxerOption.value : defaultFormat;
                            }
                            muxer = new android.media.MediaMuxer(copiedVisitNode.outputPath, outputFormat);
                        } catch (IOException e) {
                            int i2 = 5;
                            if ((e instanceof FileNotFoundException) && e.getMessage() != null
                                    && StringsKt.contains(e.getMessage(), "No space left on device", false)) {
                                i2 = 3;
                            }
                            copiedVisitNode.finalizeWithError(i2, e);
                            break startMuxer;
                        }
                        copiedVisitNode.videoTrack = muxer.addTrack(copiedVisitNode.videoOutputConfig.mediaFormat);
                        int audioTrack = copiedVisitNode.audioState == 4 ? muxer.addTrack(copiedVisitNode.audioOutputConfig.mediaFormat) : -1;
                        muxer.start();
                        copiedVisitNode.muxer = muxer;
                        muxer.writeSampleData(copiedVisitNode.videoTrack, gVar3.buffer, gVar3.bufferInfo);
                        for (encoder.EncodedFrame sample : (ArrayList<encoder.EncodedFrame>) arrayList) {
                            muxer.writeSampleData(audioTrack, sample.buffer, sample.bufferInfo);
                            sample.close();
                        }
                    } catch (Throwable error) {
                        // On failure the keyframe is closed, and any error from closing is
                        // attached as suppressed so the original error is the one that propagates.
                        try {
                            gVar3.close();
                        } catch (Throwable closeError) {
                            error.addSuppressed(closeError);
                        }
                        throw error;
                    }
                }
                gVar3.close();
                return;
            }
            if (z) {
                util.CameraUtils.debug("Recorder", "Dropped cached keyframe since we have new video data and have not yet received audio data.");
            }
            util.CameraUtils.debug("Recorder", "Dropped video data since muxer has not yet started and data is not a keyframe.");
            // Non-keyframe data cannot start the muxer. It is dropped and closed after a request
            // is queued on the encoder's executor.
            encoder.MediaEncoder videoEncoder = copiedVisitNode.videoEncoder;
            videoEncoder.executor.execute(new recording.EncoderTask(videoEncoder, 2));
            frame.close();
            return;
        }
        util.CameraUtils.debug("Recorder", "Drop video data since recording is stopping.");
        frame.close();
    }
}
