/*
 * Hosts three child fragments (messages, notifications and liked-by) in one container and switches
 * between them with a three-tab TabLayout whose tabs use custom views. onCreateView creates the
 * children, adds each in its own transaction, builds the tab views including a liked-by count
 * badge, and registers a MessagesTabSelectedListener built with this fragment. selectTab runs a
 * transaction from currentFragment to the chosen child, records the new child and recolors the
 * labels. isLoggedIn and likedByCount must be set before the view is created, and listener before
 * a logged-out user picks the liked-by tab.
 */
package com.cysalor.fragment;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.messages.listeners.BaseFragment;
import app.messages.listeners.MessagesTabSelectedListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.cysalor.R;

public class MessagesMainFragment extends BaseFragment {
    /**
     * selectTab calls this when the liked-by tab is picked while isLoggedIn is false, instead of
     * switching to that tab.
     */
    public interface OnTabLockedListener{
        public void onTabLocked();
    }

    @BindView(R.id.tabLayoutMessagesMain) TabLayout tabLayoutMessagesMain;
    @BindView(R.id.relativeLayoutMessagesMainContainer) RelativeLayout relativeLayoutMessagesMainContainer;

    MessagesFragment messagesFragment;
    MessagesNotificationFragment notificationsFragment;
    MessagesLikedByFragment likedByFragment;
    /**
     * Holds the child last chosen by selectTab, starting as messagesFragment. Each switch passes
     * it to c before the new child is passed to e.
     */
    BaseFragment currentFragment;
    TextView messagesTabText;
    TextView notificationsTabText;
    TextView likedByTabText;
    TextView notificationBadge;
    TextView likedByBadge;

    /**
     * Read only in onCreateView to build the badge, so later changes to it do not reach the badge.
     */
    public int likedByCount = 0;
    /**
     * Copied into likedByFragment in onCreateView, and checked again by selectTab for position 2.
     */
    public boolean isLoggedIn = false;
    public OnTabLockedListener listener;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_messages_main,container,false);
        ButterKnife.bind(this,view);

        messagesFragment = new MessagesFragment();
        notificationsFragment = new MessagesNotificationFragment();
        likedByFragment = new MessagesLikedByFragment();
        // This must be set before the child's own onCreateView runs after the commit, because the
        // child does its setup only when isLoggedIn is true.
        likedByFragment.isLoggedIn = isLoggedIn;

        currentFragment = messagesFragment;

        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = childFragmentManager.a();
        // The first child replaces (op 2) whatever the container still holds, such as children
        // restored with this fragment, so each tab has one child.
        transaction.a(R.id.relativeLayoutMessagesMainContainer,likedByFragment,"3",2);
        // The tags "3", "2" and "1" name the liked-by, notifications and messages children.
        // Liked-by and notifications are each passed to c right after being added; messages, added
        // last, is not, which matches currentFragment starting as messagesFragment.
        transaction.c(likedByFragment);
        transaction.a();
        transaction = childFragmentManager.a();
        transaction.a(R.id.relativeLayoutMessagesMainContainer,notificationsFragment,"2",1);
        transaction.c(notificationsFragment);
        transaction.a();
        transaction = childFragmentManager.a();
        transaction.a(R.id.relativeLayoutMessagesMainContainer,messagesFragment,"1",1);
        transaction.a();

        tabLayoutMessagesMain.f();

        // MESSAGES TAB
        View customTabMessages = getLayoutInflater().inflate(R.layout.customtab_messages,null);
        // Each tab keeps its label TextView (id text) in a field so selectTab can recolor it
        // later. The messages label gets no text here, unlike the other two.
        messagesTabText = customTabMessages.findViewById(R.id.text);

        // NOTIFICATIONS TAB
        View customTabNotifications = getLayoutInflater().inflate(R.layout.customtab_matches,null);
        notificationsTabText = customTabNotifications.findViewById(R.id.text);
        notificationsTabText.setText(getString(R.string.notifications));
        notificationBadge = customTabNotifications.findViewById(R.id.textViewUnreadNotificationInnerBadge);

        // LIKED BY TAB
        View customTabLikedBy = getLayoutInflater().inflate(R.layout.customtab_liked_by,null);
        likedByTabText = customTabLikedBy.findViewById(R.id.text);
        likedByTabText.setText(getString(R.string.liked_by));
        likedByBadge = customTabLikedBy.findViewById(R.id.textViewLikedByCountInnerBadge);
        // The badge shows the count itself below 29 and "30+" from 29 up. Text size is 14sp under
        // 10, 12sp from 10 to 28, and 10sp from 29, where item_count replaces bg_unread as the
        // background. For example, 7 shows "7" at 14sp, 15 shows "15" at 12sp and 40 shows "30+"
        // at 10sp.
        likedByBadge.setText((likedByCount >= 29) ? "30+" : likedByCount + "");
        if (likedByCount < 10) {
            likedByBadge.setTextSize(TypedValue.COMPLEX_UNIT_SP,14.f);
        } else if (likedByCount < 29) {
            likedByBadge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.f);
        } else {
            likedByBadge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.f);
        }
        likedByBadge.setBackground((likedByCount >= 29) ?
                getActivity().getDrawable(R.drawable.item_count) :
                getActivity().getDrawable(R.drawable.bg_unread));
        // The badge is made visible even when likedByCount is 0, in which case it shows "0".
        likedByBadge.setVisibility(View.VISIBLE);

        // The initial colors mark the messages tab as chosen, matching currentFragment.
        messagesTabText.setTextColor(getResources().getColor(R.color.colorPrimary));
        notificationsTabText.setTextColor(getResources().getColor(R.color.colorLightGray));
        likedByTabText.setTextColor(getResources().getColor(R.color.colorLightGray));

        // Tabs are created in the order messages, notifications, liked-by, which is the order
        // selectTab's positions 0, 1 and 2 assume.
        TabLayout.Tab messagesTab = tabLayoutMessagesMain.d();
        messagesTab.e = customTabMessages;
        messagesTab.a();
        tabLayoutMessagesMain.a(messagesTab);
        TabLayout.Tab notificationsTab = tabLayoutMessagesMain.d();
        notificationsTab.e = customTabNotifications;
        notificationsTab.a();
        tabLayoutMessagesMain.a(notificationsTab);
        TabLayout.Tab likedByTab = tabLayoutMessagesMain.d();
        likedByTab.e = customTabLikedBy;
        likedByTab.a();
        tabLayoutMessagesMain.a(likedByTab);

        // When the TabLayout's first child is a LinearLayout, a 1-by-1 light-gray divider is drawn
        // between tabs, inset 10 pixels. Otherwise the tabs get no divider.
        View tabs = tabLayoutMessagesMain.getChildAt(0);
        if (tabs instanceof LinearLayout) {
            ((LinearLayout) tabs).setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(getResources().getColor(R.color.colorLightGray));
            drawable.setSize(1, 1);
            ((LinearLayout) tabs).setDividerPadding(10);
            ((LinearLayout) tabs).setDividerDrawable(drawable);
        }

        // Registered only after all three tabs exist.
        tabLayoutMessagesMain.a(new MessagesTabSelectedListener(this));
        return view;
    }

    /** Selecting right tab and right fragment for selected tab.*/
    public void selectTab(int position){
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction;

        // Positions outside 0 to 2 fall through the switch and change nothing.
        switch (position){
            case 0 :
                fragmentTransaction = childFragmentManager.a();
                // c and e run in one transaction, then currentFragment is updated so the next
                // switch starts from the right child. Choosing the tab that is already current
                // passes the same child to both calls.
                fragmentTransaction.c(currentFragment);
                fragmentTransaction.e(messagesFragment);
                fragmentTransaction.a();
                currentFragment = messagesFragment;
                messagesTabText.setTextColor(getResources().getColor(R.color.colorPrimary));
                notificationsTabText.setTextColor(getResources().getColor(R.color.colorLightGray));
                likedByTabText.setTextColor(getResources().getColor(R.color.colorLightGray));
                break;
            case 1 :
                fragmentTransaction = childFragmentManager.a();
                fragmentTransaction.c(currentFragment);
                fragmentTransaction.e(notificationsFragment);
                fragmentTransaction.a();
                currentFragment = notificationsFragment;
                messagesTabText.setTextColor(getResources().getColor(R.color.colorLightGray));
                notificationsTabText.setTextColor(getResources().getColor(R.color.colorPrimary));
                likedByTabText.setTextColor(getResources().getColor(R.color.colorLightGray));
                break;
            case 2 :
                // A logged-out pick of position 2 only notifies listener; currentFragment and the
                // label colors stay on the previous tab. A null listener here throws
                // NullPointerException.
                if(!isLoggedIn){
                    listener.onTabLocked();
                    break;
                }
                fragmentTransaction = childFragmentManager.a();
                fragmentTransaction.c(currentFragment);
                fragmentTransaction.e(likedByFragment);
                fragmentTransaction.a();
                currentFragment = likedByFragment;
                messagesTabText.setTextColor(getResources().getColor(R.color.colorLightGray));
                notificationsTabText.setTextColor(getResources().getColor(R.color.colorLightGray));
                likedByTabText.setTextColor(getResources().getColor(R.color.colorPrimary));
                break;
        }
    }
}
