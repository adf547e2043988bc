package app.messages.listeners;

import android.content.Intent;
import android.view.View;

import com.cysalor.activity.UserWhoLikedDetailActivity;
import com.cysalor.fragment.MessagesLikedByFragment.LikedByAdapter;

/**
 * Listener to open liked by user's information when
 * a list item is clicked
 */
public class OpenUserDetailClickListener implements View.OnClickListener {

    public final String userWhoLikedId;
    public final LikedByAdapter adapter;

    /**
     * Constructor
     *
     * @param adapter Calling adapter
     * @param userWhoLikedId ID of the user who liked current user
     */
    public OpenUserDetailClickListener(LikedByAdapter adapter, String userWhoLikedId) {
        this.adapter = adapter;
        this.userWhoLikedId = userWhoLikedId;
    }

    /**
     * Click listener
     *
     * @param v View
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.fragment.getActivity(),
                UserWhoLikedDetailActivity.class);
        // The detail screen gets the liked user's ID under "userWhoLikedId". Its result comes back
        // to the fragment with request code 754.
        intent.putExtra("userWhoLikedId", userWhoLikedId);
        adapter.fragment.startActivityForResult(intent,
                754);
    }
}
