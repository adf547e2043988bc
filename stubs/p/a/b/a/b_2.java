// Stand-in for recyclerview-animators' item animator (items appear without animation).
package p.a.b.a;

import androidx.recyclerview.widget.RecyclerView;

public class b_2 extends RecyclerView.ItemAnimator {
}
