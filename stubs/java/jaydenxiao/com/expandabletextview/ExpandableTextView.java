// Stands in for jaydenxiao.com.expandabletextview.ExpandableTextView: a text collapsed to a few
// lines, with a toggle below it that expands and collapses it when the text is longer.
package jaydenxiao.com.expandabletextview;

import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ExpandableTextView extends LinearLayout {
    private static final int COLLAPSED_LINES = 4;
    private final TextView content, toggle;
    private boolean expanded;

    /**
     * Ignores its attributes and does not animate, so the collapsed line count and the toggle's
     * texts and colour are fixed, while the library's view reads these from attributes.
     */
    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        content = new TextView(context);
        content.setEllipsize(TextUtils.TruncateAt.END);
        toggle = new TextView(context);
        toggle.setTextColor(0xFF3F7FBF);
        toggle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                expand(!expanded);
            }
        });
        addView(content);
        addView(toggle);
    }

    public void setText(CharSequence text) {
        content.setText(text);
        expand(false);
        toggle.setVisibility(GONE);
        content.post(new Runnable() {
            @Override
            public void run() {
                Layout layout = content.getLayout();
                boolean cut = layout != null && layout.getLineCount() > 0 && layout.getEllipsisCount(layout.getLineCount() - 1) > 0;
                toggle.setVisibility(cut || expanded ? VISIBLE : GONE);
            }
        });
    }

    private void expand(boolean expand) {
        expanded = expand;
        content.setMaxLines(expand ? Integer.MAX_VALUE : COLLAPSED_LINES);
        toggle.setText(expand ? "收起" : "全文");
    }
}
