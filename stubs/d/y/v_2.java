// Stand-in for a dp-to-pixel helper that the tree knows only by its obfuscated name d.y.v_2.
package d.y;

import android.content.Context;

public class v_2 {

    // dpToPixels
    public static int a(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
