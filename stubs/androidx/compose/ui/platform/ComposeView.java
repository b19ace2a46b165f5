// Stand-in for androidx.compose.ui.platform.ComposeView (AndroidComposeView): hosts one composition
// and, after each pass, renders its node tree as plain Android Views.
package androidx.compose.ui.platform;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.compose.runtime.Composables;
import androidx.compose.runtime.Recomposer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.LayoutNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Compose's ComposeView measures and draws its LayoutNodes itself, but this stub ends each
 * Recomposer pass in render. That step maps every node kind to an Android View, reuses the view
 * while the kind stays the same, moves dialogs onto an overlay layer and replaces a group's
 * children only when the list of views changes.
 */
public class ComposeView extends r0.t_2 {
    private final Recomposer recomposer = new Recomposer(this::render);
    private final FrameLayout overlayLayer;
    private final float density;
    private final List<LayoutNode> overlays = new ArrayList<>();

    public ComposeView(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
        overlayLayer = new FrameLayout(context);
        recomposer.alive = () -> !(context instanceof android.app.Activity) || !((android.app.Activity) context).isDestroyed();
        recomposer.composer.rootLocals.put(AndroidCompositionLocals_androidKt.b, context);
        recomposer.composer.rootLocals.put(AndroidCompositionLocals_androidKt.f, this);
        recomposer.composer.rootLocals.put(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner(), context);
    }

    /** content: a composable Function2 of composer and changed. */
    public void setContent(Object content) {
        recomposer.setContent(content);
    }

    public Recomposer getRecomposer() {
        return recomposer;
    }

    public void disposeComposition() {
        recomposer.dispose();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /** What the screen shows, as indented text: texts, fields, buttons, switches, lists, dialogs. */
    public static String describe(View root) {
        StringBuilder sb = new StringBuilder();
        describe(root, 0, sb);
        return sb.toString();
    }

    private static void describe(View v, int depth, StringBuilder sb) {
        if (v.getVisibility() != VISIBLE) {
            return;
        }
        String line = null;
        if (v instanceof EditText) {
            EditText e = (EditText) v;
            CharSequence hint = e.getHint();
            // The text as the field shows it: masked when it masks.
            CharSequence text = e.getTransformationMethod() instanceof PasswordTransformationMethod
                    ? e.getTransformationMethod().getTransformation(e.getText(), e) : e.getText();
            line = "[field" + (hint != null ? " " + hint : "") + ": " + text + "]";
        } else if (v instanceof CompoundButton) {
            line = "[" + (((CompoundButton) v).isChecked() ? "x" : " ") + "] " + ((CompoundButton) v).getText();
        } else if (v instanceof TextView) {
            line = ((TextView) v).getText().toString();
        } else if (v instanceof ProgressBar) {
            line = "(progress)";
        } else if (v.getTag() instanceof Holder && ((Holder) v.getTag()).node != null && "icon".equals(((Holder) v.getTag()).node.kind)) {
            CharSequence d = v.getContentDescription();
            line = "(icon" + (d != null ? " " + d : "") + ")";
        } else if (v.isClickable() && v instanceof ViewGroup) {
            line = "<button>";
        }
        if (line != null && !line.isEmpty()) {
            for (int i = 0; i < depth; i++) {
                sb.append("  ");
            }
            sb.append(line).append('\n');
        }
        if (v instanceof ViewGroup) {
            int d = line != null ? depth + 1 : depth;
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                describe(((ViewGroup) v).getChildAt(i), d, sb);
            }
        }
    }

    // ---- renderer ----

    private int px(float dp) {
        return Math.round(dp * density);
    }

    /** Compose's packed color (sRGB in the high 32 bits) as an ARGB int; null when unspecified. */
    public static Integer argb(long color) {
        // Only the high 32 bits are read, with no colour-space conversion, whereas Compose's
        // toArgb first converts colours of other spaces to sRGB.
        if (color == 16L || color == 0L && false) {
            return null;
        }
        return (int) (color >>> 32);
    }

    void render() {
        overlays.clear();
        View content = build(recomposer.root);
        List<View> layers = new ArrayList<>();
        layers.add(content);
        List<View> dialogViews = new ArrayList<>();
        // Dialogs are drawn here inside this view on a scrim layer, not in a window of their own
        // as Compose's Dialog does.
        for (int i = 0; i < overlays.size(); i++) {
            dialogViews.add(build(overlays.get(i)));
        }
        for (View d : dialogViews) {
            // The dialog itself takes its taps, so only the scrim around it dismisses.
            d.setClickable(true);
            d.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        syncChildren(overlayLayer, dialogViews);
        overlayLayer.setVisibility(dialogViews.isEmpty() ? GONE : VISIBLE);
        overlayLayer.setBackgroundColor(0x99000000);
        overlayLayer.setClickable(!dialogViews.isEmpty());
        // A tap on the scrim dismisses the dialog on top, as Compose's dialogs and sheets do.
        Object onDismiss = overlays.isEmpty() ? null : overlays.get(overlays.size() - 1).prop("onDismiss");
        overlayLayer.setOnClickListener(onDismiss == null ? null : x -> Composables.call0(onDismiss));
        content.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        overlayLayer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layers.add(overlayLayer);
        syncChildren(this, layers);
        int queued = s0.f;
        Object[] actions = java.util.Arrays.copyOf(s0.d, queued);
        s0.f = 0;
        for (Object a : actions) {
            Composables.call0(a);
        }
    }

    private static void syncChildren(ViewGroup group, List<View> wanted) {
        boolean same = group.getChildCount() == wanted.size();
        for (int i = 0; same && i < wanted.size(); i++) {
            same = group.getChildAt(i) == wanted.get(i);
        }
        if (same) {
            return;
        }
        group.removeAllViews();
        for (View v : wanted) {
            if (v.getParent() instanceof ViewGroup) {
                ((ViewGroup) v.getParent()).removeView(v);
            }
            group.addView(v);
        }
    }

    /** State a view keeps for its handlers: the node rendered last, and a guard against echo. */
    static final class Holder {
        LayoutNode node;
        String kind;
        boolean updating;
        final List<View> gaps = new ArrayList<>();
        View inner;
    }

    private static Holder holder(View v) {
        return (Holder) v.getTag();
    }

    private View make(String kind) {
        Context c = getContext();
        View v;
        switch (kind) {
            case "text":
                v = new TextView(c);
                break;
            case "field": {
                EditText e = new EditText(c);
                e.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int a, int b, int d) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int a, int b, int d) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        Holder h = holder(e);
                        if (!h.updating && h.node != null) {
                            Composables.call1(h.node.prop("onValueChange"), s.toString());
                        }
                    }
                });
                v = e;
                break;
            }
            case "check":
            case "switch":
            case "radio": {
                CompoundButton b = kind.equals("check") ? new CheckBox(c) : kind.equals("switch") ? new Switch(c) : new RadioButton(c);
                b.setOnCheckedChangeListener((btn, checked) -> {
                    Holder h = holder(btn);
                    if (h.updating || h.node == null) {
                        return;
                    }
                    Object onChange = h.node.prop("onCheckedChange");
                    if (onChange != null) {
                        Composables.call1(onChange, checked);
                    } else {
                        Composables.call0(h.node.prop("onClick"));
                    }
                    // The state decides: show what it says until it recomposes.
                    h.updating = true;
                    btn.setChecked(Boolean.TRUE.equals(h.node.prop("checked")));
                    h.updating = false;
                });
                v = b;
                break;
            }
            case "progress":
                v = new ProgressBar(c);
                break;
            case "divider":
                v = new View(c);
                break;
            case "lazyRow": {
                LinearLayout l = new LinearLayout(c);
                l.setOrientation(LinearLayout.HORIZONTAL);
                v = l;
                break;
            }
            case "flow":
                v = new FlowView(c);
                break;
            case "row":
            case "button": {
                LinearLayout l = new LinearLayout(c);
                l.setOrientation(LinearLayout.HORIZONTAL);
                v = l;
                break;
            }
            case "column":
            case "dialog":
            case "lazy": {
                LinearLayout l = new LinearLayout(c);
                l.setOrientation(LinearLayout.VERTICAL);
                v = l;
                break;
            }
            default:
                // box, spacer, canvas, icon, image: a FrameLayout that also runs draw blocks
                v = new DrawView(c);
        }
        Holder h = new Holder();
        v.setTag(h);
        return v;
    }

    private View build(LayoutNode n) {
        View v = n.view instanceof View ? (View) n.view : null;
        if (v == null || !n.kind.equals(holder(v).kind)) {
            v = make(n.kind);
            holder(v).kind = n.kind;
            n.view = v;
        }
        Holder h = holder(v);
        h.node = n;
        h.updating = true;
        try {
            bindKind(n, v);
        } finally {
            h.updating = false;
        }
        List<Modifier.Element> mods = Modifier.of(n.modifier).elements();
        applyModifiers(n, v, mods);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            List<View> kids = new ArrayList<>();
            float spacing = n.measurePolicy instanceof MeasurePolicy ? ((MeasurePolicy) n.measurePolicy).spacing : 0;
            for (LayoutNode child : n.children) {
                if ("dialog".equals(child.kind)) {
                    overlays.add(child);
                    continue;
                }
                View cv = outer(child, build(child));
                cv.setLayoutParams(params(g, child, kids.isEmpty() ? 0 : spacing));
                kids.add(cv);
            }
            // Every arrangement whose name starts with space gets gaps only between the children
            // here, so SpaceAround and SpaceEvenly leave no space before the first child or after
            // the last, as Compose's do.
            if (g instanceof LinearLayout && n.measurePolicy instanceof MeasurePolicy
                    && ((MeasurePolicy) n.measurePolicy).arrangement.startsWith("space") && kids.size() > 1) {
                kids = spread(h, kids, ((LinearLayout) g).getOrientation() == LinearLayout.HORIZONTAL);
            }
            if (g instanceof FlowView) {
                Object hs = n.prop("hspacing");
                Object vs = n.prop("vspacing");
                ((FlowView) g).gapX = px(hs instanceof Float ? (Float) hs : 0);
                ((FlowView) g).gapY = px(vs instanceof Float ? (Float) vs : 0);
            }
            syncChildren(g, kids);
            if (g instanceof LinearLayout && n.measurePolicy instanceof MeasurePolicy) {
                ((LinearLayout) g).setGravity(((MeasurePolicy) n.measurePolicy).gravity);
            }
        }
        // A lazy list here is a LinearLayout of all its children inside a scroll view, so every
        // item is built at once, while LazyColumn and LazyRow compose only the visible items.
        return "lazy".equals(n.kind) ? wrap(n, v, true) : "lazyRow".equals(n.kind) ? wrap(n, v, false) : v;
    }

    /** Arrangement.SpaceBetween: flexible gaps between the children (kept per view so they stay put). */
    private List<View> spread(Holder h, List<View> kids, boolean horizontal) {
        for (View k : kids) {
            if (k.getLayoutParams() instanceof LinearLayout.LayoutParams && ((LinearLayout.LayoutParams) k.getLayoutParams()).weight > 0) {
                return kids;
            }
        }
        List<View> out = new ArrayList<>();
        for (int i = 0; i < kids.size(); i++) {
            if (i > 0) {
                while (h.gaps.size() < i) {
                    h.gaps.add(new View(getContext()));
                }
                View gap = h.gaps.get(i - 1);
                gap.setLayoutParams(horizontal ? new LinearLayout.LayoutParams(0, 1, 1f) : new LinearLayout.LayoutParams(1, 0, 1f));
                out.add(gap);
            }
            out.add(kids.get(i));
        }
        return out;
    }

    /** FlowRow: children left to right, wrapping to a new line when the width runs out. */
    public static final class FlowView extends FrameLayout {
        int gapX;
        int gapY;

        public FlowView(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            int max = MeasureSpec.getMode(widthSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : MeasureSpec.getSize(widthSpec);
            int inner = max - getPaddingLeft() - getPaddingRight();
            int x = 0;
            int y = 0;
            int line = 0;
            int widest = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View c = getChildAt(i);
                measureChild(c, MeasureSpec.makeMeasureSpec(Math.max(0, inner), MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                if (x > 0 && x + c.getMeasuredWidth() > inner) {
                    y += line + gapY;
                    x = 0;
                    line = 0;
                }
                x += c.getMeasuredWidth() + gapX;
                widest = Math.max(widest, x - gapX);
                line = Math.max(line, c.getMeasuredHeight());
            }
            int w = MeasureSpec.getMode(widthSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthSpec) : Math.min(max, widest + getPaddingLeft() + getPaddingRight());
            setMeasuredDimension(w, resolveSize(y + line + getPaddingTop() + getPaddingBottom(), heightSpec));
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int inner = r - l - getPaddingLeft() - getPaddingRight();
            int x = 0;
            int y = 0;
            int line = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View c = getChildAt(i);
                if (x > 0 && x + c.getMeasuredWidth() > inner) {
                    y += line + gapY;
                    x = 0;
                    line = 0;
                }
                c.layout(getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + c.getMeasuredWidth(), getPaddingTop() + y + c.getMeasuredHeight());
                x += c.getMeasuredWidth() + gapX;
                line = Math.max(line, c.getMeasuredHeight());
            }
        }
    }

    /** The view as its parent holds it: inside a ScrollView when the modifier scrolls. */
    private View outer(LayoutNode n, View v) {
        for (Modifier.Element e : Modifier.of(n.modifier).elements()) {
            if (e.kind.equals("vscroll") || e.kind.equals("hscroll")) {
                return wrap(n, v, e.kind.equals("vscroll"));
            }
        }
        return v;
    }

    private View wrap(LayoutNode n, View v, boolean vertical) {
        Holder h = holder(v);
        if (h.inner == null) {
            h.inner = vertical ? new ScrollView(getContext()) : new HorizontalScrollView(getContext());
        }
        ViewGroup s = (ViewGroup) h.inner;
        v.setLayoutParams(new FrameLayout.LayoutParams(vertical ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                vertical ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT));
        syncChildren(s, List.of(v));
        return s;
    }

    private ViewGroup.LayoutParams params(ViewGroup parent, LayoutNode child, float gap) {
        int w = ViewGroup.LayoutParams.WRAP_CONTENT;
        int hgt = ViewGroup.LayoutParams.WRAP_CONTENT;
        float weight = 0;
        for (Modifier.Element e : Modifier.of(child.modifier).elements()) {
            switch (e.kind) {
                case "width":
                    w = px(e.v[0]);
                    break;
                case "height":
                    hgt = px(e.v[0]);
                    break;
                case "size":
                    w = px(e.v[0]);
                    hgt = px(e.v[1]);
                    break;
                case "fillWidth":
                    w = ViewGroup.LayoutParams.MATCH_PARENT;
                    break;
                case "fillHeight":
                    hgt = ViewGroup.LayoutParams.MATCH_PARENT;
                    break;
                case "fillSize":
                    w = ViewGroup.LayoutParams.MATCH_PARENT;
                    hgt = ViewGroup.LayoutParams.MATCH_PARENT;
                    break;
                case "weight":
                    weight = e.v[0];
                    break;
                default:
            }
        }
        if ("divider".equals(child.kind)) {
            Object t = child.prop("thickness");
            hgt = Math.max(1, px(t instanceof Float ? (Float) t : 1f));
            w = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        // A field with no width fills its parent here, while Compose's text fields take a default
        // minimum width instead.
        if ("field".equals(child.kind) && w == ViewGroup.LayoutParams.WRAP_CONTENT && weight == 0) {
            w = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        // As in Compose, a box or column that fits its content is as wide as a child that fills the width.
        if (w == ViewGroup.LayoutParams.WRAP_CONTENT && ("box".equals(child.kind) || "column".equals(child.kind) || "lazy".equals(child.kind))) {
            for (int i = 0; i < ((ViewGroup) child.view).getChildCount(); i++) {
                w = ((ViewGroup) child.view).getChildAt(i).getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT ? ViewGroup.LayoutParams.MATCH_PARENT : w;
            }
        }
        if (parent instanceof LinearLayout) {
            boolean horizontal = ((LinearLayout) parent).getOrientation() == LinearLayout.HORIZONTAL;
            LinearLayout.LayoutParams lp;
            if (weight > 0) {
                lp = horizontal ? new LinearLayout.LayoutParams(0, hgt, weight) : new LinearLayout.LayoutParams(w, 0, weight);
            } else {
                lp = new LinearLayout.LayoutParams(w, hgt);
            }
            if (horizontal) {
                lp.leftMargin = px(gap);
                // Each child of a horizontal layout is centred vertically here, whatever the row's
                // alignment, while Compose's Row defaults to Alignment.Top.
                lp.gravity = Gravity.CENTER_VERTICAL;
            } else {
                lp.topMargin = px(gap);
            }
            return lp;
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(w, hgt);
        Object align = child.prop("align");
        // Otherwise the box's content alignment places the child.
        Object box = holder(parent).node.measurePolicy;
        if (align instanceof Integer || box instanceof MeasurePolicy) {
            lp.gravity = align instanceof Integer ? (Integer) align : ((MeasurePolicy) box).gravity;
        }
        return lp;
    }

    private void applyModifiers(LayoutNode n, View v, List<Modifier.Element> mods) {
        int l = 0;
        int t = 0;
        int r = 0;
        int b = 0;
        Integer bg = null;
        int borderColor = 0;
        int borderWidth = 0;
        float radius = 0;
        Object onClick = null;
        boolean enabled = true;
        String description = null;
        List<Object> draws = new ArrayList<>();
        float alpha = 1f;
        // Modifier order is lost here. All paddings add up into the view's padding, the background
        // fills the whole view, and a later background or alpha replaces an earlier one. In
        // Compose, a background after padding leaves the padding unpainted, and nested alphas
        // multiply.
        for (Modifier.Element e : mods) {
            switch (e.kind) {
                case "padding":
                    l += px(e.v[0]);
                    t += px(e.v[1]);
                    r += px(e.v[2]);
                    b += px(e.v[3]);
                    break;
                case "background":
                    bg = argb(e.color);
                    if (e.v.length > 0) {
                        radius = e.v[0];
                    }
                    break;
                case "border":
                    borderWidth = Math.max(1, px(e.v[0]));
                    Integer bc = argb(e.color);
                    borderColor = bc == null ? Color.GRAY : bc;
                    if (e.v.length > 1) {
                        radius = e.v[1];
                    }
                    break;
                case "clickable":
                    onClick = e.value;
                    enabled = e.flag;
                    break;
                case "draw":
                    draws.add(e.value);
                    break;
                case "alpha":
                    alpha = e.v[0];
                    break;
                case "description":
                    description = String.valueOf(e.value);
                    break;
                default:
            }
        }
        Object nodeBg = n.prop("background");
        if (nodeBg instanceof Long) {
            bg = argb((Long) nodeBg);
        }
        Object nodeRadius = n.prop("radius");
        if (nodeRadius instanceof Float) {
            radius = (Float) nodeRadius;
        }
        Object nodeBorder = n.prop("border");
        if (nodeBorder instanceof Modifier.Element) {
            Modifier.Element e = (Modifier.Element) nodeBorder;
            borderWidth = Math.max(1, px(e.v[0]));
            Integer bc = argb(e.color);
            borderColor = bc == null ? Color.GRAY : bc;
        }
        if (onClick == null) {
            onClick = n.prop("onClick");
            enabled = !Boolean.FALSE.equals(n.prop("enabled"));
        }
        // Padding modifiers do not reach a field here, while Compose applies them around the text
        // field.
        if (!(v instanceof EditText)) {
            v.setPadding(l, t, r, b);
        }
        if (bg != null || borderWidth > 0) {
            GradientDrawable d = new GradientDrawable();
            d.setColor(bg == null ? Color.TRANSPARENT : bg);
            d.setCornerRadius(px(radius));
            if (borderWidth > 0) {
                d.setStroke(borderWidth, borderColor);
            }
            v.setBackground(d);
        } else if (!(v instanceof EditText) && !(v instanceof CompoundButton) && !(v instanceof ProgressBar)) {
            v.setBackground(null);
        }
        if (!(v instanceof CompoundButton) && !(v instanceof EditText)) {
            if (onClick != null) {
                Object click = onClick;
                v.setOnClickListener(x -> Composables.call0(click));
                v.setClickable(true);
            } else {
                v.setOnClickListener(null);
                v.setClickable(false);
            }
        }
        v.setEnabled(enabled);
        v.setAlpha(alpha);
        v.setContentDescription(description != null ? description : (CharSequence) n.prop("contentDescription"));
        if (v instanceof DrawView) {
            Object block = n.prop("draw");
            if (block != null) {
                draws.add(block);
            }
            ((DrawView) v).set(draws, n);
        }
    }

    private void bindKind(LayoutNode n, View v) {
        switch (n.kind) {
            case "text": {
                TextView tv = (TextView) v;
                Object text = n.prop("text");
                tv.setText(text == null ? "" : text.toString());
                Object color = n.prop("color");
                Integer c = color instanceof Long ? argb((Long) color) : null;
                tv.setTextColor(c != null ? c : Color.BLACK);
                Object size = n.prop("size");
                if (size instanceof Float && (Float) size > 0) {
                    tv.setTextSize((Float) size);
                }
                Object bold = n.prop("bold");
                Object family = n.prop("family");
                tv.setTypeface(family instanceof String ? android.graphics.Typeface.create((String) family, android.graphics.Typeface.NORMAL) : null,
                        Boolean.TRUE.equals(bold) ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
                Object maxLines = n.prop("maxLines");
                if (maxLines instanceof Integer && (Integer) maxLines > 0 && (Integer) maxLines < Integer.MAX_VALUE) {
                    tv.setMaxLines((Integer) maxLines);
                }
                tv.setEllipsize(Boolean.TRUE.equals(n.prop("ellipsis")) ? android.text.TextUtils.TruncateAt.END : null);
                break;
            }
            case "field": {
                EditText e = (EditText) v;
                Object value = n.prop("value");
                String s = value == null ? "" : value.toString();
                if (!s.equals(e.getText().toString())) {
                    e.setText(s);
                    e.setSelection(s.length());
                }
                Object hint = n.prop("placeholder") != null ? n.prop("placeholder") : n.prop("label");
                e.setHint(hint == null ? null : hint.toString());
                Object color = n.prop("color");
                Integer c = color instanceof Long ? argb((Long) color) : null;
                int ink = c != null ? c : Color.BLACK;
                e.setTextColor(ink);
                // The hint in the text's colour at half its alpha.
                e.setHintTextColor((ink & 0x00FFFFFF) | ((ink >>> 25) << 24));
                boolean password = Boolean.TRUE.equals(n.prop("password"));
                Object keyboard = n.prop("keyboard");
                int k = keyboard instanceof Integer ? (Integer) keyboard : 1;
                int type = k == 3 || k == 8 || k == 9 ? InputType.TYPE_CLASS_NUMBER : k == 4 ? InputType.TYPE_CLASS_PHONE : InputType.TYPE_CLASS_TEXT;
                // The visual transformation masks; a password keyboard alone shows the characters.
                if (password) {
                    type |= type == InputType.TYPE_CLASS_NUMBER ? InputType.TYPE_NUMBER_VARIATION_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD;
                } else if (k == 7) {
                    type |= InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
                } else if (k == 5) {
                    type |= InputType.TYPE_TEXT_VARIATION_URI;
                } else if (k == 6) {
                    type |= InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
                }
                if (Boolean.FALSE.equals(n.prop("singleLine"))) {
                    type |= InputType.TYPE_TEXT_FLAG_MULTI_LINE;
                }
                if (e.getInputType() != type) {
                    e.setInputType(type);
                }
                e.setEnabled(!Boolean.FALSE.equals(n.prop("enabled")));
                break;
            }
            case "check":
            case "switch":
            case "radio":
                ((CompoundButton) v).setChecked(Boolean.TRUE.equals(n.prop("checked")));
                // No frames are animated: the box or switch shows its new state at once.
                v.jumpDrawablesToCurrentState();
                Object label = n.prop("text");
                ((CompoundButton) v).setText(label == null ? "" : label.toString());
                Object colors = n.prop("colors");
                if (colors instanceof E.F_2) {
                    E.F_2 k = (E.F_2) colors;
                    ((CompoundButton) v).setButtonTintList(tint(k.c, k.i, k.e, k.k));
                } else if (colors instanceof androidx.compose.material3.SwitchColors) {
                    androidx.compose.material3.SwitchColors k = (androidx.compose.material3.SwitchColors) colors;
                    ((Switch) v).setThumbTintList(tint(k.checkedThumbColor, k.uncheckedThumbColor, k.checkedThumbColor, k.uncheckedThumbColor));
                    ((Switch) v).setTrackTintList(tint(k.checkedTrackColor, k.uncheckedTrackColor, k.checkedTrackColor, k.uncheckedTrackColor));
                }
                break;
            case "divider": {
                Object color = n.prop("color");
                Integer c = color instanceof Long ? argb((Long) color) : null;
                v.setBackgroundColor(c != null ? c : Color.LTGRAY);
                break;
            }
            default:
        }
    }

    /** Packed colours for checked, unchecked, disabled checked and disabled unchecked. */
    private static ColorStateList tint(long on, long off, long disabledOn, long disabledOff) {
        int[][] states = {{-android.R.attr.state_enabled, android.R.attr.state_checked}, {-android.R.attr.state_enabled}, {android.R.attr.state_checked}, {}};
        return new ColorStateList(states, new int[] {argb(disabledOn), argb(disabledOff), argb(on), argb(off)});
    }

    /** A plain View that runs draw blocks (Function1 of a DrawScope) on its canvas. */
    public static final class DrawView extends FrameLayout {
        private List<Object> draws = new ArrayList<>();
        private LayoutNode node;

        public DrawView(Context context) {
            super(context);
            setWillNotDraw(false);
        }

        void set(List<Object> draws, LayoutNode node) {
            this.draws = draws;
            this.node = node;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (node != null && "icon".equals(node.kind) && node.prop("image") instanceof f0.f_2) {
                Object tint = node.prop("tint");
                Integer c = tint instanceof Long ? argb((Long) tint) : null;
                ((f0.f_2) node.prop("image")).draw(canvas, getWidth(), getHeight(), c != null ? c : Color.DKGRAY);
            } else if (node != null && "icon".equals(node.kind) && draws.isEmpty()) {
                // Placeholder art: one solid shape in the icon's tint.
                Object tint = node.prop("tint");
                Integer c = tint instanceof Long ? argb((Long) tint) : null;
                android.graphics.Paint p = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
                p.setColor(c != null ? c : Color.DKGRAY);
                float r = Math.min(getWidth(), getHeight()) / 2f;
                canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r * 0.8f, p);
            }
            for (Object block : draws) {
                androidx.compose.ui.graphics.drawscope.DrawScope scope =
                        new androidx.compose.ui.graphics.drawscope.DrawScope(canvas, getWidth(), getHeight(), getResources().getDisplayMetrics().density);
                Composables.call1(block, scope);
            }
        }
    }
}
