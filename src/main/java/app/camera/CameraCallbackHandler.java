/*
 * Acts as a multi-role callback and state holder: the int kind chosen at construction decides what
 * the two untyped slots first and second hold, and which branch of the shared methods onSuccess,
 * onFailure and toString runs. Each constructor fixes one role. For example, kind 1 pairs a camera
 * id with a LinkedHashMap of use case entries, kind 12 holds preferred qualities with a fallback
 * strategy, kind 21 layers per-quality profile overrides over another ProfileSource, and kind 29
 * keeps scratch arrays for view matrix composition. Methods cast first and second to the types
 * their role expects, so calling a method on an instance built for another kind throws on the cast
 * or on a null slot. The recorder roles chain together: a kind 15 success attaches a kind 13
 * handler to the encoder session's release future, and a kind 15 failure reschedules the same
 * handler.
 */
package app.camera;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.CamcorderProfile;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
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

import executors.CameraXExecutors;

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
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class CameraCallbackHandler implements ObservableState, flows.ValueFlow, futures.ResultCallback,
        insets.InsetsListener, encoder.EncoderListener, ProfileSource, emoji.ProcessCallback,
        platform.MatrixCalculator {
    /**
     * Role selector fixed at construction; onSuccess, onFailure and toString switch on it, and
     * every other method assumes the kind that its own constructor sets.
     */
    public final int kind;
    /**
     * First slot, whose type depends on kind, for example the camera id String for kind 1 or the
     * wrapped ProfileSource for kind 21. It is mutable, and applySpan fills it lazily.
     */
    public Object first;
    /**
     * Second slot, for example the LinkedHashMap of use case entries for kind 1, the override map
     * or null for kind 21, and for the default kind the observer HashMap that also serves as the
     * lock.
     */
    public Object second;

    /**
     * Stores the arguments crosswise: firstValue lands in second and secondValue in first, and the
     * flag is not read. The kind 13 release listener is built this way, so new
     * CameraCallbackHandler(13, recorder, session, false) leaves the recorder in second and the
     * session in first, which matches what onSuccess case 13 casts.
     */
    public CameraCallbackHandler(int kindValue, Object firstValue, Object secondValue, boolean flag) {
        kind = kindValue;
        second = firstValue;
        first = secondValue;
    }

    /**
     * Stores the two values in order under the given kind; callers must pass the types that this
     * kind's methods will cast to.
     */
    public CameraCallbackHandler(int kindValue, Object firstValue, Object secondValue) {
        kind = kindValue;
        first = firstValue;
        second = secondValue;
    }

    /**
     * Builds the default contents for kinds whose slots need no arguments. Kind 6 leaves both
     * slots null, and any kind not listed gets a MutableLiveData plus an empty HashMap, the map
     * that addListener and removeListener later use.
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
            // Kind 24 is a node set: first is a Kotlin lazy value with LazyThreadSafetyMode.NONE,
            // so it has no synchronization and belongs to one thread, and second is a NodeSet
            // ordered by the comparator, which addNode, removeNode and hasUseCases read.
            case 24: {
                first = LazyKt.lazy(LazyThreadSafetyMode.NONE, nodes.DepthMapFactory.INSTANCE);
                nodes.DepthComparator comparator = new nodes.DepthComparator(1);
                second = new nodes.NodeSet(comparator);
                return;
            }
            // Kind 25 holds two independent kind 24 sets; insertNode picks between them and
            // hasUseCases checks both.
            case 25:
                first = new CameraCallbackHandler(24);
                second = new CameraCallbackHandler(24);
                return;
            // Kind 27 keeps only a vector of layout nodes with initial capacity 16, and second
            // stays null.
            case 27:
                first = new vectors.ObjectVector(new androidx.compose.ui.node.LayoutNode[16]);
                return;
            default:
                first = new androidx.lifecycle.MutableLiveData();
                second = new HashMap();
                return;
        }
    }

    /**
     * Kind 21 profile source: qualityValidator answers every quality that has no override, and
     * second holds overrides only when an extra quality quirk is registered. With no quirk second
     * stays null. With the quirk on any other device, map is the empty map and second becomes an
     * empty HashMap, so both cases fall through to qualityValidator in findProfiles.
     */
    public CameraCallbackHandler(CameraDetails cameraInfo, ProfileSource qualityValidator, QuirkSet quirks) {
        this.kind = 21;
        this.first = qualityValidator;
        ArrayList extraQualityQuirks = quirks.getAll(ExtraSupportedQualityQuirk.class);
        if (!extraQualityQuirks.isEmpty()) {
            // The quirk list must hold exactly one entry here; hasSingleQuirk is false when more
            // are registered, and that value is handed to checkState.
            boolean hasSingleQuirk = extraQualityQuirks.size() == 1;
            checks.Checks.checkState(null, hasSingleQuirk);
            ((ExtraSupportedQualityQuirk) extraQualityQuirks.get(0)).getClass();
            Map map = Collections.EMPTY_MAP;
            if ("motorola".equalsIgnoreCase(Build.BRAND) && "moto c".equalsIgnoreCase(Build.MODEL)) {
                map = null;
                // Overrides are built only for camera "1" when QUALITY_480P is unsupported and
                // QUALITY_HIGH has a video profile. If any of these fails, map stays null, second
                // stays null, and findProfiles always delegates.
                if ("1".equals(cameraInfo.cameraId()) && !qualityValidator.isSupported(CamcorderProfile.QUALITY_480P)) {
                    // The base profile is the first video profile of QUALITY_HIGH. With no profile
                    // set or an empty video list, baseProfile stays null and map remains null.
                    ProfileSet profiles = qualityValidator.getProfile(CamcorderProfile.QUALITY_HIGH);
                    VideoProfile baseProfile = null;
                    if (profiles != null && !profiles.videoProfiles().isEmpty()) {
                        baseProfile = (VideoProfile) profiles.videoProfiles().get(0);
                    }
                    if (baseProfile != null) {
                        // Encoder info is looked up for the base profile's format so that its
                        // bitrate range can bound the scaled bitrate. A lookup failure is only
                        // logged, and the default range is used instead.
                        encoder.VideoEncoderConfig encoderConfig = bitrate.BitrateUtils.toEncoderConfig(baseProfile);
                        encoder.VideoEncoderInfo encoderInfo = null;
                        try {
                            encoderInfo = codecinfo.EncoderInfoFactory.from(encoder.FormatFactory.resolve(encoderConfig), null);
                        } catch (encoder.InvalidConfigException e) {
                            util.CameraUtils.warnWithCause("VideoEncoderInfoImpl", "Unable to find a VideoEncoderInfoImpl", e);
                        }
                        Range bitrateRange = encoderInfo != null ? encoderInfo.bitrateRange()
                                : recording.VideoSpecDefaults.DEFAULT_BITRATE_RANGE;
                        Size targetSize = media.StandardSizes.TARGET_SIZE;
                        // The bitrate is scaled from the base profile's resolution to TARGET_SIZE.
                        // Bit depth and frame rate are each passed as both source and target, so
                        // only the resolution changes, and bitrateRange is passed in as the bound.
                        int scaledBitrate = bitrate.BitrateUtils.scaleBitrate(baseProfile.bitrate, baseProfile.bitDepth,
                                baseProfile.bitDepth, baseProfile.frameRate, baseProfile.frameRate, targetSize.getWidth(),
                                baseProfile.width, targetSize.getHeight(), baseProfile.height, bitrateRange);
                        // The synthesized profile copies every field of the base profile except
                        // bitrate, width and height.
                        VideoProfile scaledProfile = new VideoProfile(baseProfile.codec, baseProfile.mediaType,
                                scaledBitrate, baseProfile.frameRate, targetSize.getWidth(), targetSize.getHeight(),
                                baseProfile.profile, baseProfile.bitDepth, baseProfile.chromaSubsampling,
                                baseProfile.hdrFormat);
                        // Duration, file format and audio profiles come from the QUALITY_HIGH set;
                        // only the video list is replaced, by the single scaled profile.
                        ImmutableProfileSet extraProfiles = ImmutableProfileSet.create(profiles.durationSeconds(),
                                profiles.fileFormat(), profiles.audioProfiles(), Collections.singletonList(scaledProfile));
                        HashMap overrides = new HashMap();
                        // QUALITY_480P is always overridden on this path, since reaching it
                        // requires the validator to report 480P as unsupported.
                        overrides.put(CamcorderProfile.QUALITY_480P, extraProfiles);
                        Size baseSize = new Size(baseProfile.width, baseProfile.height);
                        // QUALITY_HIGH is also overridden when the target area is larger than the
                        // base area. For example, a 1280x720 target over a 640x480 base gives
                        // 921600 > 307200.
                        if ((targetSize.getWidth() * targetSize.getHeight() > baseSize.getWidth() * baseSize.getHeight())) {
                            overrides.put(CamcorderProfile.QUALITY_HIGH, extraProfiles);
                        }
                        map = overrides;
                    }
                }
            }
            if (map != null) {
                // A copy of the map is stored, so later changes to overrides do not reach the lookup
                // table.
                this.second = new HashMap(map);
            }
        }
    }

    /**
     * This walks the modifier chain of layoutNode, notifying each PositionAwareNode whose kind set
     * includes 0x100 with its coordinator, then repeats for every child.
     */
    public static void resetNodeTree(androidx.compose.ui.node.LayoutNode layoutNode) {
        nodes.LayoutState layoutState = layoutNode.layoutDelegate;
        int i = 0;
        // When the node's layout state is not at stage 5, or a measure or layout is pending, only
        // needsOnPositionedDispatch is cleared and no positioned callbacks fire. Children are still visited in both
        // cases.
        if (layoutState.stage != 5 || layoutState.measurePending || layoutState.layoutPending
                || layoutNode.isDeactivated || !layoutNode.isPlaced()) {
            layoutNode.needsOnPositionedDispatch = false;
        } else {
            // When the head's aggregateKindSet lacks bit 0x100, the chain is not walked at all and
            // only the flag below is cleared.
            modifier.ModifierNode chainNode = (modifier.ModifierNode) layoutNode.nodes.head;
            if ((chainNode.aggregateKindSet & 0x100) != 0) {
                while (chainNode != null) {
                    if ((chainNode.kindSet & 0x100) != 0) {
                        modifier.ModifierNode currentNode = chainNode;
                        vectors.ObjectVector stack = null;
                        while (currentNode != null) {
                            // PositionAwareNode instances receive their coordinator;
                            // requireCoordinator is asked for kind 256, the same bit as 0x100
                            // tested above.
                            if (currentNode instanceof nodes.PositionAwareNode) {
                                nodes.PositionAwareNode positionAwareNode = (nodes.PositionAwareNode) currentNode;
                                positionAwareNode.onPositioned(nodes.NodeUtils.requireCoordinator(positionAwareNode, 256));
                            } else if ((currentNode.kindSet & 0x100) != 0 && (currentNode instanceof nodes.DelegatingNode)) {
                                nodes.DelegatingNode delegatingNode = (nodes.DelegatingNode) currentNode;
                                int matchCount = 0;
                                // Among the delegates, a single one carrying bit 0x100 is followed
                                // directly. When there are several, all of them go onto the stack,
                                // including the one already held in currentNode, so none is
                                // skipped.
                                for (modifier.ModifierNode delegate = delegatingNode.firstDelegate; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x100) != 0) {
                                        matchCount++;
                                        if (matchCount == 1) {
                                            currentNode = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new vectors.ObjectVector(new modifier.ModifierNode[16]);
                                            }
                                            if (currentNode != null) {
                                                stack.add(currentNode);
                                                currentNode = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                // With exactly one match, continue re-enters the loop with that
                                // delegate as currentNode instead of popping. With zero matches or
                                // several, the next node is taken from the stack.
                                if (matchCount == 1) {
                                    continue;
                                }
                            }
                            // The next node comes from the stack, which is still null until a node
                            // with several matching delegates is seen; the inner walk repeats
                            // until this assigns null.
                            currentNode = nodes.NodeUtils.pop(stack);
                        }
                    }
                    // The walk stops at the first chain node whose aggregateKindSet lacks bit
                    // 0x100, so nodes after it are not visited.
                    if ((chainNode.aggregateKindSet & 0x100) == 0) {
                        break;
                    } else {
                        chainNode = chainNode.child;
                    }
                }
            }
            // Cleared after the callbacks have run, just as on the skipped path, so both paths
            // leave needsOnPositionedDispatch false.
            layoutNode.needsOnPositionedDispatch = false;
        }
        // Every child is recursed into whatever this node's state is, so the whole subtree is
        // visited; the recursion goes one call deeper per tree level.
        vectors.ObjectVector children = layoutNode.getChildren();
        int childCount = children.size;
        if (childCount > 0) {
            Object[] content = children.content;
            do {
                resetNodeTree((androidx.compose.ui.node.LayoutNode) content[i]);
            } while (++i < childCount);
        }
    }

    /**
     * Validates the list before building a kind 12 selector: null or empty input and any quality
     * outside Quality.ALL are passed as failures to the checks. Because the list is non-empty
     * here, the constructor's own argument condition is always true.
     */
    public static CameraCallbackHandler createQualitySelector(List qualities, recording.FallbackStrategy fallbackStrategy) {
        checks.Checks.checkNotNull(qualities, "qualities cannot be null");
        checks.Checks.checkArgument("qualities cannot be empty", !qualities.isEmpty());
        for (recording.Quality quality : (List<recording.Quality>) qualities) {
            boolean contains = recording.Quality.ALL.contains(quality);
            checks.Checks.checkArgument("qualities contain invalid quality: " + quality, contains);
        }
        return new CameraCallbackHandler(qualities, fallbackStrategy);
    }

    /**
     * Kind 21 lookup: an override for the quality wins, and otherwise the wrapped ProfileSource in
     * first answers. For example, on the matching device with overrides built, QUALITY_480P
     * returns the synthesized set even though the wrapped source has none; a null override map
     * always delegates.
     */
    public ProfileSet findProfiles(int quality) {
        HashMap overrides = (HashMap) this.second;
        if ((overrides != null) && overrides.containsKey(quality)) {
            return (ProfileSet) overrides.get(quality);
        }
        return ((ProfileSource) this.first).getProfile(quality);
    }

    /**
     * Kind 25 only: true when either of the two kind 24 node sets is non-empty.
     */
    public boolean hasUseCases() {
        return !((nodes.NodeSet) ((CameraCallbackHandler) this.second).second).isEmpty()
                || !((nodes.NodeSet) ((CameraCallbackHandler) this.first).second).isEmpty();
    }

    /**
     * Kind 1: reports the stored entry's attached flag, not its active flag. An unknown id gives
     * false without touching the map.
     */
    public boolean isUseCaseActive(String useCaseId) {
        if (!((LinkedHashMap) this.second).containsKey(useCaseId)) {
            return false;
        }
        return ((UseCaseEntry) ((LinkedHashMap) this.second).get(useCaseId)).attached;
    }

    /**
     * A status of 0 hands the typeface to the callback, and any other status is passed on inside a
     * FailureTask. Both are submitted to the executor held in second rather than called here.
     */
    public void deliverResult(fonts.TypefaceResult result) {
        int status = result.status;
        handlers.CallbackExecutor callbackExecutor = (handlers.CallbackExecutor) this.second;
        flows.CallbackLambda callback = (flows.CallbackLambda) this.first;
        if (status == 0) {
            callbackExecutor.execute(new futures.TaskRunnable(4, callback, result.typeface));
            return;
        }
        callbackExecutor.execute(new fonts.FailureTask(callback, status));
    }

    /**
     * Only ids already in the map are updated; an unknown id is ignored rather than inserted, so
     * registration has to happen elsewhere first. The new entry carries over the previous attached
     * and active flags, so updating settings does not change attachment.
     */
    public void updateUseCase(String useCaseId, SessionSettings sessionSettings, UseCaseSettings useCaseSettings,
            StreamSpecification streamSpec, List captureTypes) {
        if (!((LinkedHashMap) this.second).containsKey(useCaseId)) {
            return;
        }
        UseCaseEntry entry = new UseCaseEntry(sessionSettings, useCaseSettings, streamSpec, captureTypes);
        boolean attached = ((UseCaseEntry) ((LinkedHashMap) this.second).get(useCaseId)).attached;
        entry.attached = attached;
        boolean active = ((UseCaseEntry) ((LinkedHashMap) this.second).get(useCaseId)).active;
        entry.active = active;
        ((LinkedHashMap) this.second).put(useCaseId, entry);
    }

    /**
     * Adds the session settings of every attached entry to a fresh builder in the map's insertion
     * order, and logs the attached ids together with the camera id held in first.
     */
    public SessionSettingsBuilder buildAttachState() {
        SessionSettingsBuilder builder = new SessionSettingsBuilder();
        ArrayList attachedIds = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.second).entrySet()) {
            UseCaseEntry value = (UseCaseEntry) entry.getValue();
            if (value.attached) {
                builder.add(value.sessionSettings);
                attachedIds.add((String) entry.getKey());
            }
        }
        util.CameraUtils.debug("UseCaseAttachState", "All use case: " + attachedIds + " for camera: " + ((String) this.first));
        return builder;
    }

    /**
     * Returns a snapshot: the list is built now and wrapped read-only, so later attach changes do
     * not show in it.
     */
    public Collection getAttachedUseCases() {
        ArrayList attachedSettings = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.second).entrySet()) {
            if (((UseCaseEntry) entry.getValue()).attached) {
                attachedSettings.add(((UseCaseEntry) entry.getValue()).sessionSettings);
            }
        }
        return Collections.unmodifiableCollection(attachedSettings);
    }

    /**
     * Same walk as getAttachedUseCases, but collects each attached entry's use case settings
     * instead of its session settings.
     */
    public Collection getAttachedUseCaseConfigs() {
        ArrayList attachedConfigs = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.second).entrySet()) {
            if (((UseCaseEntry) entry.getValue()).attached) {
                attachedConfigs.add(((UseCaseEntry) entry.getValue()).useCaseSettings);
            }
        }
        return Collections.unmodifiableCollection(attachedConfigs);
    }

    /**
     * Kind 10: both getters read the draw parameters of the draw scope held in second, this one
     * the size field and getClock the canvas.
     */
    public long getElapsedTime() {
        return ((drawing.DrawScopeImpl) this.second).drawParams.size;
    }

    public graphics.DrawCanvas getClock() {
        return ((drawing.DrawScopeImpl) this.second).drawParams.canvas;
    }

    /**
     * Reads the element's attributes up to the first one named id, parses the following element
     * tree into one ConstraintSetState, and stores that state under the id in the SparseArray in
     * second. The break at the end stops after that single id, and when no id attribute exists
     * nothing is stored.
     */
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
            // A reference such as @+id/name is resolved by the resource name after the slash.
            // Without a slash, identifier is -1 and the text after the first character is parsed
            // as an integer, so x5 gives 5. Integer.parseInt can throw NumberFormatException here,
            // outside the try.
            if (attributeValue.contains("/")) {
                String resourceName = attributeValue.substring(attributeValue.indexOf('/') + 1);
                identifier = context.getResources().getIdentifier(resourceName, "id", context.getPackageName());
            } else {
                identifier = -1;
            }
            if (identifier == -1) {
                if (attributeValue.length() > 1) {
                    identifier = Integer.parseInt(attributeValue.substring(1));
                } else {
                    // A one-character value only logs an error: identifier stays -1, and the
                    // parsed set is still stored under -1.
                    Log.e("ConstraintLayoutStates", "error in parsing id");
                }
            }
            try {
                // Parsing starts from the parser's current event, so the position the caller
                // leaves the parser at decides where the walk begins.
                int eventType = parser.getEventType();
                constraints.ConstraintEntry entry = null;
                // entry holds the element currently being built. Child tags such as PropertySet or
                // Layout fill it, and they throw when no Constraint, ConstraintOverride, Guideline
                // or Barrier tag has opened one.
                for (; eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next()) {
                    if (eventType == XmlPullParser.START_DOCUMENT) {
                        parser.getName();
                    } else if (eventType == XmlPullParser.START_TAG) {
                        String name = parser.getName();
                        int tagType;
                        // Start tag names are matched case-sensitively, while end tag names are
                        // lowercased before matching.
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
                        switch (tagType) {
                            case 0:
                                // Constraint and ConstraintOverride differ only in the boolean
                                // passed to fromAttributes; Guideline and Barrier start like
                                // Constraint and then mark the layout.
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
                            // CustomAttribute and CustomMethod share one parser, which writes into
                            // the entry's customAttributes.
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
                    } else if (eventType == XmlPullParser.END_TAG) {
                        // End tags are matched in lower case. endType 0 (constraintset) ends the
                        // for loop, and endType 1 to 3 store the current entry under its viewId
                        // and clear it so that the next element starts fresh.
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
                        if (endType == 0) {
                            break;
                        }
                        if (endType == 1 || endType == 2 || endType == 3) {
                            // A later element with the same viewId replaces the earlier one in
                            // entries.
                            constraintSet.entries.put(entry.viewId, entry);
                            entry = null;
                        }
                    }
                }
            } catch (XmlPullParserException e) {
                Log.e("ConstraintSet", "Error parsing XML resource", e);
            } catch (IOException e) {
                Log.e("ConstraintSet", "Error parsing XML resource", e);
            }
            ((SparseArray) this.second).put(identifier, constraintSet);
            break;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // Success path for the future-based roles: kinds 8 and 9 receive an output surface, 13 an
        // encoder release, 15 a created encoder, 18 a finished input buffer, and any other kind a
        // surface request result.
        switch (this.kind) {
            case 8: {
                // Cases 8 and 9 have the same shape: when the processor has already been released,
                // the surface is closed at once; otherwise the surface task goes to executeSafely
                // together with a second task holding the same surface.
                processing.OutputSurface outputSurface = (processing.OutputSurface) obj;
                outputSurface.getClass();
                processing.DefaultProcessor processor = (processing.DefaultProcessor) ((handles.ProcessorRef) this.second).processor;
                if (processor.released.get()) {
                    outputSurface.close();
                    return;
                }
                PairTask surfaceTask = new PairTask(9, processor, outputSurface);
                Objects.requireNonNull(outputSurface);
                processor.executeSafely(surfaceTask, new DeferredTask(5, outputSurface));
                return;
            }
            case 9: {
                processing.OutputSurface outputSurface = (processing.OutputSurface) obj;
                outputSurface.getClass();
                dual.DualProcessor processor = (dual.DualProcessor) ((ProcessorHolder) this.second).processor;
                if (processor.released.get()) {
                    outputSurface.close();
                    return;
                }
                PairTask surfaceTask = new PairTask(13, processor, outputSurface);
                Objects.requireNonNull(outputSurface);
                processor.executeSafely(surfaceTask, new DeferredTask(5, outputSurface));
                return;
            }
            case 13: {
                // Kind 13 handlers are built by the crosswise constructor, so second is the
                // recorder and first the encoder session.
                encoder.EncoderHandle releasedEncoder = (encoder.EncoderHandle) obj;
                util.CameraUtils.debug("Recorder", "VideoEncoder can be released: " + releasedEncoder);
                if (releasedEncoder != null) {
                    recording.VideoRecorder recorder = (recording.VideoRecorder) this.second;
                    Future future = recorder.releaseFuture;
                    // The recorder's own encoder release runs only when its pending release future
                    // is cancelled here and the released encoder is still the current one, so a
                    // release for an older encoder leaves the current one alone.
                    if (future != null && future.cancel(false)) {
                        encoder.MediaEncoder currentEncoder = recorder.videoEncoder;
                        if (currentEncoder != null && currentEncoder == releasedEncoder) {
                            recording.VideoRecorder.releaseEncoder(currentEncoder);
                        }
                    }
                    // Whether or not the encoder was released, the session becomes the recorder's
                    // encoder session, the surface is reset to null and pending work resumes.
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
                    boolean needsToStartRecording = false;
                    boolean paused = false;
                    // Preconditions: the recorder must still be configuring this same session and
                    // must not own an encoder yet.
                    checks.Checks.checkState(null, ((recording.SetupRetryState) this.second).recorder.configuringSession == ((processing.EncoderSession) this.first));
                    checks.Checks.checkState(null, ((recording.SetupRetryState) this.second).recorder.videoEncoder == null);
                    recording.VideoRecorder recorder = ((recording.SetupRetryState) this.second).recorder;
                    processing.EncoderSession session = (processing.EncoderSession) this.first;
                    recorder.getClass();
                    encoder.MediaEncoder sessionEncoder = (encoder.MediaEncoder) session.encoder;
                    sessionEncoder.getClass();
                    recorder.videoEncoder = sessionEncoder;
                    Range bitrateRange = ((encoder.VideoEncoderInfo) sessionEncoder.encoderInfo).bitrateRange();
                    recorder.bitrateObserver.update(bitrateRange);
                    MediaFormat mediaFormat = recorder.videoEncoder.mediaFormat;
                    if (mediaFormat.containsKey("bitrate")) {
                        mediaFormat.getInteger("bitrate");
                    }
                    // The surface is handed over only when the session's surfaceState is 4;
                    // otherwise the recorder receives null.
                    Surface surface = session.surfaceState == 4 ? session.surface : null;
                    recorder.activeSurface = surface;
                    recorder.onSurfaceUpdated(surface);
                    executors.SerialExecutor serialExecutor = recorder.sequentialExecutor;
                    recording.RecorderTask releaseCallback = new recording.RecorderTask(recorder);
                    // The session's release callback runs on the recorder's serial executor, and a
                    // kind 13 handler listens on the release future on that same executor, so
                    // release handling is serialized with other recorder work.
                    session.callbackExecutor = serialExecutor;
                    session.callback = releaseCallback;
                    concurrent.PendingFuture releaseFuture = futures.FutureUtils.wrapFuture((concurrent.PendingFuture) session.releasedFuture);
                    CameraCallbackHandler releaseListener = new CameraCallbackHandler(13, recorder, session, false);
                    releaseFuture.addListener(new futures.TaskRunnable(0, releaseFuture, releaseListener), serialExecutor);
                    // State changes run under the recorder lock. Ordinal 0 moves to IDLING; 1 and
                    // 2 restore the non-pending state when pendingMode is 3 and otherwise throw; 3
                    // and 7 throw; 4 and 5 set needsToStartRecording, with 5 also setting paused;
                    // 6 requires awaitingNewSurface; 8 only logs a warning.
                    synchronized (recorder.lock) {
                        int ordinal = recorder.state.ordinal();
                        if (ordinal == 0) {
                            recorder.setState(recording.RecorderState.IDLING);
                        } else if (ordinal == 1 || ordinal == 2) {
                            paused = ordinal == 2;
                            if (recorder.pendingMode == 3) {
                                if (!recording.VideoRecorder.PENDING_STATES.contains(recorder.state)) {
                                    throw new AssertionError("Cannot restore non-pending state when in state " + recorder.state);
                                }
                                recorder.setState(recorder.nonPendingState);
                            } else {
                                recording.RecorderState currentState = recorder.state;
                                if (currentState != recording.RecorderState.PENDING_PAUSED
                                        && currentState != recording.RecorderState.PENDING_RECORDING) {
                                    throw new AssertionError("makePendingRecordingActiveLocked() can only be called from a pending state.");
                                }
                                throw new AssertionError("Pending recording should exist when in a PENDING state.");
                            }
                        } else if (ordinal == 3 || ordinal == 7) {
                            throw new AssertionError("Incorrectly invoke onConfigured() in state " + recorder.state);
                        } else if (ordinal == 4 || ordinal == 5) {
                            paused = ordinal == 5;
                            checks.Checks.checkState("Unexpectedly invoke onConfigured() when there's a non-persistent in-progress recording", false);
                            needsToStartRecording = true;
                        } else if (ordinal == 6) {
                            if (!recorder.awaitingNewSurface) {
                                throw new AssertionError("Unexpectedly invoke onConfigured() in a STOPPING state when it's not waiting for a new surface.");
                            }
                        } else if (ordinal == 8) {
                            util.CameraUtils.warn("Recorder", "onConfigured() was invoked when the Recorder had encountered error");
                        }
                    }
                    // Starting happens outside the lock. Earlier pending futures are cancelled if
                    // still running and then cleared, a new one from a RecorderTask is added, and
                    // a listener runs once all of them finish.
                    if (needsToStartRecording) {
                        ArrayList pendingFutures = recorder.pendingFutures;
                        if (!pendingFutures.isEmpty()) {
                            futures.ListFuture previousFutures = futures.FutureUtils.allAsList(pendingFutures);
                            if (!previousFutures.isDone()) {
                                previousFutures.cancel(true);
                            }
                            pendingFutures.clear();
                        }
                        pendingFutures.add(util.CameraUtils.futureFrom(new recording.RecorderTask(recorder)));
                        futures.ListFuture currentFutures = futures.FutureUtils.allAsList(pendingFutures);
                        flows.CallbackLambda onAllDone = new flows.CallbackLambda(16, recorder);
                        executors.DirectExecutor directExecutor = CameraXExecutors.directExecutor();
                        currentFutures.addListener(new futures.TaskRunnable(0, currentFutures, onAllDone), directExecutor);
                        encoder.MediaEncoder videoEncoder = recorder.videoEncoder;
                        videoEncoder.timeSource.getClass();
                        // The encoder is started on its own executor with the current uptime in
                        // microseconds, and when the prior state was paused it is paused straight
                        // after the start task is queued.
                        long startTime = timing.TimeSource.uptimeMicros();
                        encoder.EncoderStartTask startTask = new encoder.EncoderStartTask(videoEncoder, startTime, 1);
                        videoEncoder.executor.execute(startTask);
                        if (paused) {
                            recorder.videoEncoder.pause();
                        }
                    }
                    return;
                }
                return;
            }
            // The frame is removed from pendingBuffers on success, and onFailure case 18 removes
            // it too, so completed frames leave the set either way.
            case 18: {
                Void result = (Void) obj;
                ((encoder.InputBufferTracker) this.second).mediaEncoder.pendingBuffers.remove((encoder.EncodedFrame) this.first);
                return;
            }
            default: {
                // Any other kind is the texture view surface callback: result code 3 fails the
                // check, then the SurfaceTexture in first is released and the preview's detached
                // texture reference is cleared.
                checks.Checks.checkState("Unexpected result from SurfaceRequest. Surface was provided twice.",
                        ((surfaces.SurfaceResult) obj).resultCode != 3);
                util.CameraUtils.debug("TextureViewImpl", "SurfaceTexture about to manually be destroyed");
                ((SurfaceTexture) this.first).release();
                textureview.TexturePreview preview = ((textureview.TextureCallback) this.second).preview;
                if (preview.detachedTexture != null) {
                    preview.detachedTexture = null;
                    return;
                }
                return;
            }
        }
    }

    @Override
    public void onFailure(Throwable th) {
        // Failure counterparts of onSuccess, switched on the same kind values.
        switch (this.kind) {
            case 8: {
                int targets = ((processing.OutConfig) this.first).targets;
                // For target 2 a CancellationException is logged at debug level only; any other
                // target or error is logged as a warning with its cause.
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
                // Retries reuse this handler, and retryCount counts up until it reaches
                // maxRetries. For example, with maxRetries 3 and a count starting at 0, the first
                // three failures each schedule a retry after SETUP_RETRY_DELAY_MS, and the fourth
                // goes to the error path.
                recording.SetupRetryState retryState = (recording.SetupRetryState) this.second;
                int retries = retryState.retryCount;
                if (retries < retryState.maxRetries) {
                    retries++;
                    retryState.retryCount = retries;
                    DeferredTask retryTask = new DeferredTask(15, this);
                    executors.SerialExecutor serialExecutor = retryState.recorder.sequentialExecutor;
                    long delay = recording.VideoRecorder.SETUP_RETRY_DELAY_MS;
                    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                    // The retry is scheduled on the shared scheduled executor, paired with the
                    // recorder's serial executor, and its future is kept in retryFuture.
                    retryState.retryFuture = CameraXExecutors.scheduledExecutor()
                            .schedule(new PairTask(15, serialExecutor, retryTask), delay, timeUnit);
                    return;
                }
                recording.VideoRecorder recorder = retryState.recorder;
                // Out of retries: ordinals 0 to 2 reset the stream id to -1 and enter ERROR, 3 to
                // 7 throw AssertionError, and any other ordinal returns without a state change.
                synchronized (recorder.lock) {
                    int ordinal = recorder.state.ordinal();
                    if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                        recorder.setStreamId(-1);
                        recorder.setState(recording.RecorderState.ERROR);
                    } else if (!(ordinal == 3 || ordinal == 4 || ordinal == 5 || ordinal == 6 || ordinal == 7)) {
                        return;
                    } else {
                        throw new AssertionError("Encountered encoder setup error while in unexpected state "
                                + recorder.state + ": " + th);
                    }
                }
                return;
            }
            // The frame is dropped from pendingBuffers first, and then the error is reported: a
            // CodecException with code 1 and anything else with code 0, each with its message.
            case 18: {
                ((encoder.InputBufferTracker) this.second).mediaEncoder.pendingBuffers.remove((encoder.EncodedFrame) this.first);
                encoder.MediaEncoder mediaEncoder = ((encoder.InputBufferTracker) this.second).mediaEncoder;
                if (th instanceof MediaCodec.CodecException) {
                    mediaEncoder.getClass();
                    MediaCodec.CodecException codecException = (MediaCodec.CodecException) th;
                    mediaEncoder.handleError(1, codecException.getMessage(), codecException);
                    return;
                }
                mediaEncoder.handleError(0, th.getMessage(), th);
                return;
            }
            default:
                // Any other kind treats a failure as fatal and rethrows it wrapped in
                // IllegalStateException.
                throw new IllegalStateException("SurfaceReleaseFuture did not complete nicely.", th);
        }
    }

    /**
     * Kind 19 holds pointer dispatch state: first is the root coordinates passed to buildCache,
     * and second is the root NodeParent whose children updatePointers grows.
     */
    public CameraCallbackHandler(coords.RootCoordinates rootCoordinates) {
        this.kind = 19;
        this.first = rootCoordinates;
        this.second = new hittest.NodeParent(0);
    }

    /**
     * Nodes that fail isAttached() are rejected with IllegalStateException rather than ignored.
     */
    public boolean removeNode(androidx.compose.ui.node.LayoutNode layoutNode) {
        if (layoutNode.isAttached()) {
            return ((nodes.NodeSet) this.second).remove(layoutNode);
        }
        throw new IllegalStateException("DepthSortedSet.remove called on an unattached node");
    }

    /**
     * Kind 10: second is the draw scope, and first is a CallbackLambda bound to this instance.
     */
    public CameraCallbackHandler(drawing.DrawScopeImpl drawScope) {
        this.kind = 10;
        this.second = drawScope;
        this.first = new flows.CallbackLambda(14, this);
    }

    /**
     * matrix is reset first, so any earlier contents of the caller's array never leak into the
     * result.
     */
    @Override
    public void computeMatrix(View view, float[] matrix) {
        graphics.Matrices.reset(matrix);
        computeViewMatrix(view, matrix);
    }

    /**
     * This composes a transform from the root view down to view. The parent is
     * handled first, so ancestor transforms come before the child's. Each level applies minus its
     * scroll, then its left/top offset. The topmost View uses its window location instead.
     */
    public void computeViewMatrix(View view, float[] matrix) {
        // scratch is the kind 29 array from first and is rebuilt for each factor; the int[2] in
        // second receives window coordinates. Every call on the instance shares both arrays, so
        // calls must not overlap.
        ViewParent parent = view.getParent();
        float[] scratch = (float[]) this.first;
        if (parent instanceof View) {
            // Ancestors are composed before this view's own factors, so the root's window offset
            // enters matrix first.
            computeViewMatrix((View) parent, matrix);
            // Scroll is negated: a view scrolled by (10, 20) contributes a translation of (-10,
            // -20).
            float scrollX = -(float) view.getScrollX();
            float scrollY = -(float) view.getScrollY();
            graphics.Matrices.reset(scratch);
            // With scratch as identity, this row-by-column product reduces to translateX = scrollX
            // and likewise for Y, while Z and W keep the identity values.
            float translateX = scratch[0] * scrollX + scratch[4] * scrollY + scratch[8] * 0.0f + scratch[12];
            float translateY = scratch[1] * scrollX + scratch[5] * scrollY + scratch[9] * 0.0f + scratch[13];
            float translateZ = scratch[2] * scrollX + scratch[6] * scrollY + scratch[10] * 0.0f + scratch[14];
            float translateW = scratch[3] * scrollX + scratch[7] * scrollY + scratch[11] * 0.0f + scratch[15];
            scratch[12] = translateX;
            scratch[13] = translateY;
            scratch[14] = translateZ;
            scratch[15] = translateW;
            platform.MatrixOps.multiply(matrix, scratch);
            // Next the view's position inside its parent is applied. For example, left 30 and top
            // 40 after a scroll of (10, 20) give this level a net offset of (20, 20).
            float left = view.getLeft();
            float top = view.getTop();
            graphics.Matrices.reset(scratch);
            float offsetX = scratch[0] * left + scratch[4] * top + scratch[8] * 0.0f + scratch[12];
            float offsetY = scratch[1] * left + scratch[5] * top + scratch[9] * 0.0f + scratch[13];
            float offsetZ = scratch[2] * left + scratch[6] * top + scratch[10] * 0.0f + scratch[14];
            float offsetW = scratch[3] * left + scratch[7] * top + scratch[11] * 0.0f + scratch[15];
            scratch[12] = offsetX;
            scratch[13] = offsetY;
            scratch[14] = offsetZ;
            scratch[15] = offsetW;
            platform.MatrixOps.multiply(matrix, scratch);
        } else {
            // The topmost View has no View parent, so its window location takes the place of the
            // left/top offset used for nested views.
            int[] location = (int[]) this.second;
            view.getLocationInWindow(location);
            float scrollX = -(float) view.getScrollX();
            float scrollY = -(float) view.getScrollY();
            graphics.Matrices.reset(scratch);
            float translateX = scratch[0] * scrollX + scratch[4] * scrollY + scratch[8] * 0.0f + scratch[12];
            float translateY = scratch[1] * scrollX + scratch[5] * scrollY + scratch[9] * 0.0f + scratch[13];
            float translateZ = scratch[2] * scrollX + scratch[6] * scrollY + scratch[10] * 0.0f + scratch[14];
            float translateW = scratch[3] * scrollX + scratch[7] * scrollY + scratch[11] * 0.0f + scratch[15];
            scratch[12] = translateX;
            scratch[13] = translateY;
            scratch[14] = translateZ;
            scratch[15] = translateW;
            platform.MatrixOps.multiply(matrix, scratch);
            float windowX = (float) location[0];
            float windowY = (float) location[1];
            graphics.Matrices.reset(scratch);
            float offsetX = scratch[0] * windowX + scratch[4] * windowY + scratch[8] * 0.0f + scratch[12];
            float offsetY = scratch[1] * windowX + scratch[5] * windowY + scratch[9] * 0.0f + scratch[13];
            float offsetZ = scratch[2] * windowX + scratch[6] * windowY + scratch[10] * 0.0f + scratch[14];
            float offsetW = scratch[3] * windowX + scratch[7] * windowY + scratch[11] * 0.0f + scratch[15];
            scratch[12] = offsetX;
            scratch[13] = offsetY;
            scratch[14] = offsetZ;
            scratch[15] = offsetW;
            platform.MatrixOps.multiply(matrix, scratch);
        }
        // The view's own transform is applied last, and only when it is not the identity, so
        // untransformed views add no extra multiply.
        Matrix viewMatrix = view.getMatrix();
        if (!viewMatrix.isIdentity()) {
            graphics.Matrices.setFrom(scratch, viewMatrix);
            platform.MatrixOps.multiply(matrix, scratch);
        }
    }

    /**
     * ProfileSource entry point for kind 21; it gives the same answer as findProfiles.
     */
    @Override
    public ProfileSet getProfile(int quality) {
        return findProfiles(quality);
    }

    /**
     * Stores the output config on the recorder in second; onEncodedData later reads its
     * mediaFormat to add the video track.
     */
    @Override
    public void close(outputs.OutputConfig config) {
        ((recording.VideoRecorder) this.second).videoOutputConfig = config;
    }

    /**
     * Kind 12 selector: rejects an empty list paired with FallbackStrategy.NONE, then keeps a
     * read-only copy of the list so that later changes to the caller's list are not seen.
     */
    public CameraCallbackHandler(List qualities, recording.FallbackStrategy fallbackStrategy) {
        this.kind = 12;
        checks.Checks.checkArgument("No preferred quality and fallback strategy.",
                !qualities.isEmpty() || fallbackStrategy != recording.FallbackStrategy.NONE);
        this.first = Collections.unmodifiableList(new ArrayList(qualities));
        this.second = fallbackStrategy;
    }

    /**
     * Same rule as removeNode: only nodes passing isAttached() may be added.
     */
    public void addNode(androidx.compose.ui.node.LayoutNode layoutNode) {
        if (layoutNode.isAttached()) {
            ((nodes.NodeSet) this.second).add(layoutNode);
        } else {
            throw new IllegalStateException("DepthSortedSet.add called on an unattached node");
        }
    }

    /**
     * Returns the spannable wrapper, which is null until applySpan first creates it.
     */
    @Override
    public Object getSpannable() {
        return (emoji.SpannableText) this.first;
    }

    @Override
    public boolean applySpan(CharSequence charSequence, int start, int end, emoji.EmojiMatch match) {
        // Matches with flag bit 4 set get no span, and the method still returns true.
        if ((match.flags & 4) > 0) {
            return true;
        }
        // The wrapper is created on the first span: Spannable input is wrapped as it is, and other
        // text is copied into a SpannableString, so later spans land on that copy.
        if (((emoji.SpannableText) this.first) == null) {
            this.first = new emoji.SpannableText(charSequence instanceof Spannable
                    ? (Spannable) charSequence
                    : new SpannableString(charSequence));
        }
        ((timing.TimeSource) this.second).getClass();
        emoji.EmojiTextSpan span = new emoji.EmojiTextSpan(match);
        ((emoji.SpannableText) this.first).setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return true;
    }

    /**
     * Kind 1: use case attach state for one camera. Entries keep insertion order, which
     * buildAttachState and the attached-collection getters follow.
     */
    public CameraCallbackHandler(String cameraId) {
        this.kind = 1;
        this.second = new LinkedHashMap();
        this.first = cameraId;
    }

    /**
     * Kind 29: computeViewMatrix indexes the given scratch array up to 15, so it needs 16 floats,
     * and the two-int buffer receives getLocationInWindow output.
     */
    public CameraCallbackHandler(float[] scratch) {
        this.kind = 29;
        this.first = scratch;
        this.second = new int[2];
    }

    @Override
    public insets.WindowInsetsHolder onApplyWindowInsets(View view, insets.WindowInsetsHolder windowInsets) {
        // Padding is rebuilt from the initial padding in second on each call, not from the view's
        // current padding, so repeated inset dispatches do not stack.
        padding.RelativePadding initialPadding = (padding.RelativePadding) this.second;
        int startPadding = initialPadding.start;
        sheets.InsetsCallbackState callbackState = (sheets.InsetsCallbackState) this.first;
        insets.InsetsImpl insetsImpl = windowInsets.impl;
        // Insets of type 7 drive the top value, the left and right padding and the margins, while
        // type 32 supplies the gesture bottom inset.
        geometry.EdgeInsets systemBarInsets = insetsImpl.getInsets(7);
        geometry.EdgeInsets mandatoryGestureInsets = insetsImpl.getInsets(32);
        BottomSheetBehavior behavior = (BottomSheetBehavior) callbackState.behavior;
        // The top inset is recorded on the behavior whatever the padding flags say.
        behavior.insetTop = systemBarInsets.top;
        boolean isRtl = padding.ViewDirection.isRtl(view);
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        boolean applyBottomPadding = behavior.paddingBottomSystemWindowInsets;
        // Bottom padding uses systemInsets rather than the type 7 insets and also records that
        // inset on the behavior.
        if (applyBottomPadding) {
            int bottomInset = behavior.insetBottom = insetsImpl.systemInsets().bottom;
            paddingBottom = initialPadding.bottom + bottomInset;
        }
        int endPadding = initialPadding.end;
        boolean applyLeftPadding = behavior.paddingLeftSystemWindowInsets;
        int leftInset = systemBarInsets.left;
        // In RTL the physical left edge is the end side. For example, LTR with start padding 16
        // and a left inset of 24 gives paddingLeft 40, while in RTL the end padding is added
        // instead.
        if (applyLeftPadding) {
            paddingLeft = (isRtl ? endPadding : startPadding) + leftInset;
        }
        boolean applyRightPadding = behavior.paddingRightSystemWindowInsets;
        int rightInset = systemBarInsets.right;
        if (applyRightPadding) {
            paddingRight = (!isRtl ? endPadding : startPadding) + rightInset;
        }
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        boolean changed = false;
        // Margins are set to the raw insets, not added to the current margins, and only when they
        // differ.
        if (behavior.marginLeftSystemWindowInsets && layoutParams.leftMargin != leftInset) {
            layoutParams.leftMargin = leftInset;
            changed = true;
        }
        if (behavior.marginRightSystemWindowInsets && layoutParams.rightMargin != rightInset) {
            layoutParams.rightMargin = rightInset;
            changed = true;
        }
        if (behavior.marginTopSystemWindowInsets) {
            int topMargin = layoutParams.topMargin;
            int topInset = systemBarInsets.top;
            if (topMargin != topInset) {
                layoutParams.topMargin = topInset;
                changed = true;
            }
        }
        // setLayoutParams, which requests a new layout, is called only when a margin actually
        // changed.
        if (changed) {
            view.setLayoutParams(layoutParams);
        }
        // Top padding keeps the view's current value; only left, right and bottom follow the
        // insets.
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        boolean applyGestureInsets = callbackState.applyGestureInsets;
        if (applyGestureInsets) {
            behavior.gestureInsetBottom = mandatoryGestureInsets.bottom;
        }
        // The peek height is recomputed only when bottom padding or the gesture inset may have
        // changed.
        if (applyBottomPadding || applyGestureInsets) {
            behavior.updatePeekHeight();
        }
        return windowInsets;
    }

    /**
     * Kind 25: a lookahead node goes into the set in first. Any other node goes into the set in
     * second unless the first set already holds it, so a node tracked for lookahead is not added
     * twice.
     */
    public void insertNode(androidx.compose.ui.node.LayoutNode layoutNode, boolean affectsLookahead) {
        if (affectsLookahead) {
            ((CameraCallbackHandler) this.first).addNode(layoutNode);
        } else if (!((nodes.NodeSet) ((CameraCallbackHandler) this.first).second).contains(layoutNode)) {
            ((CameraCallbackHandler) this.second).addNode(layoutNode);
        }
    }

    /**
     * True exactly when findProfiles yields a non-null set, so an override makes a quality
     * supported even when the wrapped source lacks it.
     */
    @Override
    public boolean isSupported(int quality) {
        return findProfiles(quality) != null;
    }

    /**
     * Resolves the completer in first with a null value, while addObserver below fails the same
     * completer with the encode failure.
     */
    @Override
    public void clearCallback() {
        ((completers.ResultCompleter) this.first).set(null);
    }

    /**
     * Default-kind observer map: the HashMap in second doubles as the lock, so adds and removes
     * are serialized. A removed wrapper is marked inactive before its cleanup task is scheduled,
     * and an unknown observer is a no-op.
     */
    @Override
    public void removeListener(StateObserver observer) {
        synchronized (this.second) {
            ObserverWrapper wrapper = (ObserverWrapper) ((HashMap) this.second).remove(observer);
            if (wrapper != null) {
                wrapper.active.set(false);
                CameraXExecutors.scheduledExecutor().execute(new PairTask(3, this, wrapper));
            }
        }
    }

    /**
     * Adding an observer again replaces its wrapper: the old one is deactivated first, and then
     * the old wrapper, possibly null, and the new one are handed to a swap task on the scheduled
     * executor.
     */
    @Override
    public void addListener(Executor executor, StateObserver observer) {
        synchronized (this.second) {
            ObserverWrapper previous = (ObserverWrapper) ((HashMap) this.second).get(observer);
            if (previous != null) {
                previous.active.set(false);
            }
            ObserverWrapper wrapper = new ObserverWrapper(executor, observer);
            ((HashMap) this.second).put(observer, wrapper);
            CameraXExecutors.scheduledExecutor().execute(new ObserverSwapTask(this, previous, wrapper, 0));
        }
    }

    @Override
    public void addObserver(EncodeFailure failure) {
        ((completers.ResultCompleter) this.first).setException(failure);
    }

    /**
     * Returns a future whose completion is driven by a FutureResolver bound to this handler.
     */
    @Override
    public concurrent.PendingFuture startAsync() {
        return util.CameraUtils.futureFrom(new FutureResolver(1, this));
    }

    /**
     * Detaches the callback in first from the dispatcher in second: it leaves the queue, stops
     * being the in-progress callback if it was one, and drops this handler from its cancellables.
     * Its enabledChangedCallback is invoked once and then cleared.
     */
    @Override
    public void unregister() {
        back.BackDispatcher dispatcher = (back.BackDispatcher) this.second;
        kotlin.collections.ArrayDeque callbacks = dispatcher.callbacks;
        back.BackCallback callback = (back.BackCallback) this.first;
        callbacks.remove(callback);
        if (Intrinsics.areEqual(dispatcher.inProgressCallback, callback)) {
            dispatcher.inProgressCallback = null;
        }
        callback.cancellables.remove(this);
        kotlin.Function enabledChangedCallback = callback.enabledChangedCallback;
        if (enabledChangedCallback != null) {
            ((Function0) enabledChangedCallback).invoke();
        }
        callback.enabledChangedCallback = null;
    }

    /**
     * The list is a path from the root down the hit tree. While path nodes match existing
     * children, those children are reused and marked with pointerId. After the first miss,
     * every remaining node is created fresh. For example, an existing A→B with path [A, C, D]
     * reuses A and adds C under A and D under C.
     */
    public void updatePointers(long pointerId, List path) {
        // The walk starts at the root NodeParent, and parent then moves down as nodes are matched
        // or added.
        hittest.NodeParent parent = (hittest.NodeParent) this.second;
        int size = path.size();
        boolean merging = true;
        for (int i = 0; i < size; i++) {
            modifier.ModifierNode pointerInputNode = (modifier.ModifierNode) path.get(i);
            if (merging) {
                vectors.ObjectVector children = parent.children;
                int childCount = children.size;
                hittest.HitNode existing = null;
                if (childCount > 0) {
                    Object[] content = children.content;
                    int index = 0;
                    do {
                        hittest.HitNode candidate = (hittest.HitNode) content[index];
                        // Children are matched by equality of their modifier node, and the first
                        // equal child is reused.
                        if (Intrinsics.areEqual(candidate.modifierNode, pointerInputNode)) {
                            existing = candidate;
                            break;
                        }
                    } while (++index < childCount);
                }
                if (existing != null) {
                    // Reused nodes are flagged matched and gain this pointer id, while newly
                    // created nodes only get the id.
                    existing.matched = true;
                    existing.pointerIds.add(pointerId);
                    parent = existing;
                    continue;
                }
                // After the first miss merging stays false, so later levels are not searched even
                // if an equal child exists.
                merging = false;
            }
            // Each new node becomes the parent of the next path element, so the rest of the path
            // forms a fresh chain.
            hittest.HitNode newNode = new hittest.HitNode(pointerInputNode);
            newNode.pointerIds.add(pointerId);
            parent.children.add(newNode);
            parent = newNode;
        }
    }

    /**
     * Kind 19: builds the hit cache first and returns false without dispatching when buildCache
     * reports false. Otherwise every child gets the main pass, then every child gets the final
     * pass, then hits are cleaned up; the result is true if any child handled either pass.
     */
    public boolean dispatchPointerEvent(events.PointerEventBatch event, boolean isInBounds) {
        hittest.NodeParent root = (hittest.NodeParent) this.second;
        if (!root.buildCache((pointers.PointerChangeMap) event.changes, (coords.RootCoordinates) this.first, event, isInBounds)) {
            return false;
        }
        vectors.ObjectVector children = root.children;
        int mainChildCount = children.size;
        boolean mainHandled = false;
        if (mainChildCount > 0) {
            Object[] mainContent = children.content;
            int index = 0;
            do {
                // The dispatch call sits on the left of || so that every child runs its pass. With
                // mainHandled on the left, children after the first one that handled the event would be
                // skipped.
                mainHandled = ((hittest.HitNode) mainContent[index]).dispatchMainEventPass(event, isInBounds) || mainHandled;
                index++;
            } while (index < mainChildCount);
        }
        // children.size is read again for the final pass rather than reusing mainChildCount.
        int finalChildCount = children.size;
        boolean finalHandled = false;
        if (finalChildCount > 0) {
            Object[] finalContent = children.content;
            int index = 0;
            do {
                finalHandled = ((hittest.HitNode) finalContent[index]).dispatchFinalEventPass(event) || finalHandled;
                index++;
            } while (index < finalChildCount);
        }
        // Cleanup runs only after both passes have finished.
        root.cleanUpHits(event);
        return finalHandled || mainHandled;
    }

    /**
     * Kind 4: second is the solver row. first stays null until it is assigned, and until then
     * toString prints [ ] null.
     */
    public CameraCallbackHandler(solver.SolverRow row) {
        this.kind = 4;
        this.second = row;
    }

    @Override
    public String toString() {
        // Kind 4 prints the nine strengths of the observer node followed by the node, kinds 12, 17
        // and 24 print their contents, and any other kind uses Object.toString.
        switch (this.kind) {
            case 4: {
                solver.ObserverNode observerNode = (solver.ObserverNode) this.first;
                String str = "[ ";
                if (observerNode != null) {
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

    /**
     * Wraps the collector in a FilteringCollector sharing a fresh ObjectRef and the step in
     * second, then collects from the channel source in first. The suspension marker is passed back
     * unchanged so the caller suspends, and any other completion returns Unit.
     */
    @Override
    public Object collect(flows.ValueCollector collector, Continuation continuation) {
        Ref.ObjectRef ref = new Ref.ObjectRef();
        flows.FilteringCollector filtering = new flows.FilteringCollector(ref, collector, (flows.FlowStep) this.second);
        Object result = ((channels.ChannelSource) this.first).collect(filtering, continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Each frame passed in is either written and closed, kept as the cached keyframe, or closed
     * unused.
     */
    @Override
    public void onEncodedData(encoder.EncodedFrame frame) {
        recording.VideoRecorder recorder = (recording.VideoRecorder) this.second;
        recorder.getClass();
        // Checked first: while stopping, frames are only closed and are never written or cached.
        if (!recorder.stopping) {
            // Once the muxer has started, every frame goes to its video track.
            if (recorder.muxer != null) {
                frame.prepare();
                recorder.muxer.writeSampleData(recorder.videoTrack, frame.buffer, frame.bufferInfo);
                frame.close();
                return;
            }
            encoder.EncodedFrame previousKeyframe = recorder.cachedKeyframe;
            boolean replacedKeyframe;
            // A previously cached keyframe is always closed before anything else. replacedKeyframe records that
            // one was replaced, for the log messages below.
            if (previousKeyframe != null) {
                previousKeyframe.close();
                recorder.cachedKeyframe = null;
                replacedKeyframe = true;
            } else {
                replacedKeyframe = false;
            }
            // Only keyframes are cached or used to start the muxer.
            if ((frame.bufferInfo.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0) {
                // The new keyframe takes the cache slot. When audio state is 4 and no audio sample
                // is queued yet, it waits there for the first audio sample and nothing else
                // happens.
                recorder.cachedKeyframe = frame;
                int audioState = recorder.audioState;
                media.FrameQueue audioQueue = recorder.audioQueue;
                if (audioState == 4 && audioQueue.isEmpty()) {
                    if (replacedKeyframe) {
                        util.CameraUtils.debug("Recorder", "Replaced cached video keyframe with newer keyframe.");
                        return;
                    }
                    util.CameraUtils.debug("Recorder", "Cached video keyframe while we wait for first audio sample before starting muxer.");
                    return;
                }
                // Otherwise the muxer starts now, from this keyframe.
                util.CameraUtils.debug("Recorder", "Received video keyframe. Starting muxer...");
                if (recorder.audioState == 4 && audioQueue.isEmpty()) {
                    throw new AssertionError("Audio is enabled but no audio sample is ready. Cannot start media muxer.");
                }
                encoder.EncodedFrame keyframe = recorder.cachedKeyframe;
                if (keyframe == null) {
                    throw new AssertionError("Media muxer cannot be started without an encoded video frame.");
                }
                startMuxer: {
                    try {
                        // The cached reference is cleared before anything that can throw, so this
                        // block owns the keyframe, and it is closed in exactly one place below.
                        recorder.cachedKeyframe = null;
                        long keyframeTimeUs = keyframe.bufferInfo.presentationTimeUs;
                        ArrayList audioSamples = new ArrayList();
                        // The whole audio queue is drained, and samples earlier than the
                        // keyframe's presentation time are not written. For example, with a
                        // keyframe at 1000 µs, samples at 900 and 1100 µs both leave the queue but
                        // only the 1100 one is muxed.
                        while (!audioQueue.isEmpty()) {
                            encoder.EncodedFrame audioSample = (encoder.EncodedFrame) audioQueue.dequeue();
                            if (audioSample.bufferInfo.presentationTimeUs >= keyframeTimeUs) {
                                audioSamples.add(audioSample);
                            }
                        }
                        keyframe.prepare();
                        for (encoder.EncodedFrame pending : (ArrayList<encoder.EncodedFrame>) audioSamples) {
                            pending.prepare();
                        }
                        android.media.MediaMuxer muxer;
                        try {
                            // An output format of -1 means none was set: the muxer option's value
                            // is used when one exists, and otherwise the default media spec's
                            // format.
                            int outputFormat = ((recording.MediaSpecification) recording.VideoRecorder.require(recorder.outputOptions)).outputFormat;
                            if (outputFormat == -1) {
                                muxing.MuxerOption muxerOption = recorder.muxerOption;
                                int defaultFormat = recording.VideoRecorder.DEFAULT_MEDIA_SPEC.outputFormat;
                                outputFormat = muxerOption != null ? muxerOption.value : defaultFormat;
                            }
                            muxer = new android.media.MediaMuxer(recorder.outputPath, outputFormat);
                        } catch (IOException e) {
                            // Muxer creation errors end the recording with code 5 by default, or 3
                            // when a FileNotFoundException message reports no space left on
                            // device. The labeled break skips track setup, and the keyframe is
                            // still closed after the block.
                            int errorCode = 5;
                            if ((e instanceof FileNotFoundException) && e.getMessage() != null
                                    && StringsKt.contains(e.getMessage(), "No space left on device", false)) {
                                errorCode = 3;
                            }
                            recorder.finalizeWithError(errorCode, e);
                            break startMuxer;
                        }
                        // The video track comes from the stored video output config, and an audio
                        // track is added only for audio state 4; otherwise audioTrack is -1.
                        recorder.videoTrack = muxer.addTrack(recorder.videoOutputConfig.mediaFormat);
                        int audioTrack = recorder.audioState == 4 ? muxer.addTrack(recorder.audioOutputConfig.mediaFormat) : -1;
                        // The muxer is stored on the recorder only after start, so later frames
                        // take the direct write path at the top.
                        muxer.start();
                        recorder.muxer = muxer;
                        // The keyframe is written before any audio sample, and then each audio
                        // sample is written and closed in queue order.
                        muxer.writeSampleData(recorder.videoTrack, keyframe.buffer, keyframe.bufferInfo);
                        for (encoder.EncodedFrame sample : (ArrayList<encoder.EncodedFrame>) audioSamples) {
                            muxer.writeSampleData(audioTrack, sample.buffer, sample.bufferInfo);
                            sample.close();
                        }
                    } catch (Throwable error) {
                        // On any failure the keyframe is closed, any close error is attached as
                        // suppressed, and the original error is rethrown.
                        try {
                            keyframe.close();
                        } catch (Throwable closeError) {
                            error.addSuppressed(closeError);
                        }
                        throw error;
                    }
                }
                keyframe.close();
                return;
            }
            // Without a started muxer a non-keyframe cannot be used: the cached keyframe was
            // already closed above, and this frame is dropped as well.
            if (replacedKeyframe) {
                util.CameraUtils.debug("Recorder", "Dropped cached keyframe since we have new video data and have not yet received audio data.");
            }
            util.CameraUtils.debug("Recorder", "Dropped video data since muxer has not yet started and data is not a keyframe.");
            encoder.MediaEncoder videoEncoder = recorder.videoEncoder;
            videoEncoder.executor.execute(new recording.EncoderTask(videoEncoder, 2));
            frame.close();
            return;
        }
        util.CameraUtils.debug("Recorder", "Drop video data since recording is stopping.");
        frame.close();
    }
}
