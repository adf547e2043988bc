// Stand-in for SearchViewLayout: a collapsed search box that expands into a search field over a content fragment.
package xyz.sahildave.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class SearchViewLayout extends FrameLayout {

    /** Expand/collapse listener: a = animation start, b = animation finish; the flag is true when expanding. */
    public interface k_2 {
        void a(boolean expanding);

        void b(boolean expanded);
    }

    /** Search listener: a = search finished with the query. */
    public interface m_2 {
        void a(String query);
    }

    private final TextView collapsedSearchBox;
    private final LinearLayout expandedSearchBox;
    private final EditText expandedSearchField;
    private final FrameLayout expandedContent;
    private ColorDrawable collapsedDrawable;
    private ColorDrawable expandedDrawable;
    private Toolbar toolbar;
    private k_2 toggleAnimationListener;
    private m_2 searchListener;
    private boolean expanded;

    public SearchViewLayout(Context context) {
        this(context, null);
    }

    public SearchViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        collapsedSearchBox = new TextView(context);
        collapsedSearchBox.setId(com.cysalor.R.id.search_box_collapsed);
        collapsedSearchBox.setOnClickListener(v -> a(true));
        root.addView(collapsedSearchBox);

        expandedSearchBox = new LinearLayout(context);
        expandedSearchField = new EditText(context);
        expandedSearchField.setId(com.cysalor.R.id.search_expanded_edit_text);
        expandedSearchField.setSingleLine(true);
        expandedSearchField.setOnEditorActionListener((v, actionId, event) -> {
            if (searchListener != null) {
                searchListener.a(expandedSearchField.getText().toString());
            }
            return true;
        });
        expandedSearchBox.addView(expandedSearchField, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        expandedSearchBox.setVisibility(View.GONE);
        root.addView(expandedSearchBox);

        expandedContent = new FrameLayout(context);
        expandedContent.setId(View.generateViewId());
        expandedContent.setVisibility(View.GONE);
        root.addView(expandedContent, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        addView(root, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Puts the fragment into the expanded content area. */
    public void a(FragmentActivity activity, Fragment fragment) {
        activity.getSupportFragmentManager().a().a(expandedContent.getId(), fragment).a();
    }

    /** Backgrounds for the collapsed and the expanded state. */
    public void a(ColorDrawable collapsedBackground, ColorDrawable expandedBackground) {
        collapsedDrawable = collapsedBackground;
        expandedDrawable = expandedBackground;
        setBackground(expanded ? expandedDrawable : collapsedDrawable);
    }

    /** Toolbar hidden while the search is expanded. */
    public void a(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    /** Expands the search box and shows the expanded content. */
    public void a(boolean requestFocus) {
        toggle(true);
        if (requestFocus) {
            expandedSearchField.requestFocus();
        }
    }

    /** Collapses the search box. */
    public void a() {
        toggle(false);
    }

    /**
     * The state switches at once with no animation, so both listener callbacks fire back to back
     * within this call, whereas the library animates between the states and calls the finish
     * callback when the animation ends.
     */
    private void toggle(boolean expand) {
        if (expanded == expand) {
            return;
        }
        expanded = expand;
        if (toggleAnimationListener != null) {
            toggleAnimationListener.a(expand);
        }
        collapsedSearchBox.setVisibility(expand ? View.GONE : View.VISIBLE);
        expandedSearchBox.setVisibility(expand ? View.VISIBLE : View.GONE);
        expandedContent.setVisibility(expand ? View.VISIBLE : View.GONE);
        if (toolbar != null) {
            toolbar.setVisibility(expand ? View.GONE : View.VISIBLE);
        }
        setBackground(expand ? expandedDrawable : collapsedDrawable);
        if (toggleAnimationListener != null) {
            toggleAnimationListener.b(expand);
        }
    }

    public void setCollapsedHint(String hint) {
        collapsedSearchBox.setHint(hint);
    }

    public void setExpandedHint(String hint) {
        expandedSearchField.setHint(hint);
    }

    public void setOnToggleAnimationListener(k_2 listener) {
        toggleAnimationListener = listener;
    }

    public void setSearchListener(m_2 listener) {
        searchListener = listener;
    }

    /** Text-change listener of the expanded search field. */
    public void setSearchBoxListener(TextWatcher listener) {
        expandedSearchField.addTextChangedListener(listener);
    }
}
