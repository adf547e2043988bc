// Stand-in for the searchable list dialog library's SpinnerDialog (a filterable list in an AlertDialog).
package m.a.a;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;

public class d_2 {

    /** Item click listener: the picked item and its index in the dialog's item list. */
    public interface OnSpinerItemClick {
        void onClick(String item, int position);
    }

    private final Activity activity;
    private final ArrayList<String> items;
    private final String title;
    private final int styleRes;
    private final String closeText;
    /** Cancellable. */
    public boolean i;
    /** Shows the keyboard on open. */
    public boolean j;
    public OnSpinerItemClick e;

    public d_2(Activity activity, ArrayList<String> items, String title, int styleRes, String closeText) {
        this.activity = activity;
        this.items = items;
        this.title = title;
        this.styleRes = styleRes;
        this.closeText = closeText;
    }

    /** Shows the dialog. */
    public void b() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText searchBox = new EditText(activity);
        root.addView(searchBox);
        ListView listView = new ListView(activity);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new ArrayList<>(items));
        listView.setAdapter(adapter);
        root.addView(listView);

        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setView(root)
                .setNegativeButton(closeText, (d, which) -> d.dismiss())
                .create();
        dialog.setCancelable(i);
        dialog.setCanceledOnTouchOutside(i);

        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String query = s.toString().toLowerCase();
                adapter.clear();
                for (String item : items) {
                    if (item.toLowerCase().contains(query)) {
                        adapter.add(item);
                    }
                }
            }
        });
        listView.setOnItemClickListener((parent, view, position, id) -> {
            String item = adapter.getItem(position);
            if (e != null) {
                e.onClick(item, items.indexOf(item));
            }
            dialog.dismiss();
        });

        dialog.show();
        if (dialog.getWindow() != null) {
            dialog.getWindow().getAttributes().windowAnimations = styleRes;
            if (!j) {
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            }
        }
    }
}
