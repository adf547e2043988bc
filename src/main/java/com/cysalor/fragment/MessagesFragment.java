/*
 * Shows two Realm-backed lists: a horizontal strip of MatchedUserInfo rows and a vertical list of
 * MessagingUserInfo rows, each queried from one Realm with boolean conditions and a time sort.
 * onCreateView builds both result sets, sets each empty-state layout from the initial size, wires
 * adapters and registers change listeners, while onDestroyView removes those listeners and closes
 * the Realm. Clicks from either adapter open ChatActivity with the same extras, keyed by the
 * clicked user id.
 */
package com.cysalor.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.messages.listeners.BaseFragment;
import app.messages.listeners.MessagesChangeListener;
import app.messages.listeners.MessagesRealmListener;

import butterknife.ButterKnife;

import com.google.firebase.auth.FirebaseAuth;
import com.cysalor.R;
import com.cysalor.activity.ChatActivity;
import com.cysalor.adapter.MatchedUsersThumbnailAdapter;
import com.cysalor.adapter.MessagingUsersRecyclerViewAdapter;
import com.cysalor.object.MatchedUserInfo;
import com.cysalor.object.MessagingUserInfo;

import io.realm.RealmQuery;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

public class MessagesFragment extends BaseFragment implements MessagingUsersRecyclerViewAdapter.MessagingUserClickListener, MatchedUsersThumbnailAdapter.ThumbnailCallback 
{

	/**
	 * Kept as fields so onDestroyView can remove the listeners attached to these same result
	 * objects.
	 */
	public RealmResults<MatchedUserInfo> matchedUsers;
	public RealmResults<MessagingUserInfo> messagingUsers;
	public MatchedUsersThumbnailAdapter matchedUsersAdapter;
	public MessagingUsersRecyclerViewAdapter messagingUsersAdapter;
	public Realm realm;
	public String currentUserId;
	public RecyclerView recyclerViewMatchedUsers;
	public RecyclerView recyclerViewMessagingUsers;
	public RelativeLayout relativeLayoutNoMatches;
	public RelativeLayout relativeLayoutNoMessages;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) 
	{
		View v = inflater.inflate(R.layout.fragment_messages, container, false);

		ButterKnife.a(this, v);
		
		// currentUserId reaches only the messaging adapter; the thumbnail adapter is built without
		// it.
		currentUserId = FirebaseAuth.getInstance().a().l();
		
		realm = Realm.s();

		realm.b();
		RealmQuery<MatchedUserInfo> matchedUsersQuery = new RealmQuery<>(realm, MatchedUserInfo.class);
		// Each condition pairs a boolean field with false; the three field names must match
		// MatchedUserInfo exactly.
		matchedUsersQuery.a("isMessaging", false);
		matchedUsersQuery.a("isMatchRemoved", false);
		matchedUsersQuery.a("isDummy", false);
		// Sorted on matchTimeAsLong with Sort.DESCENDING, so larger values come first: a row with
		// 1700 is listed before one with 1500.
		matchedUsers = matchedUsersQuery.a().a("matchTimeAsLong", Sort.DESCENDING);

		// This visibility check runs only here, against the size at creation time.
		if(matchedUsers.size() == 0)
			relativeLayoutNoMatches.setVisibility(View.VISIBLE);
		else
			relativeLayoutNoMatches.setVisibility(View.GONE);

		realm.b();
		RealmQuery<MessagingUserInfo> messagingUsersQuery = new RealmQuery<>(realm, MessagingUserInfo.class);
		// Unlike the matched list, isMessaging is not a condition here, and the sort uses
		// lastMessageTimeAsLong.
		messagingUsersQuery.a("isMatchRemoved", false);
		messagingUsersQuery.a("isDummy", false);
		messagingUsers = messagingUsersQuery.a().a("lastMessageTimeAsLong", Sort.DESCENDING);

		if(messagingUsers.size() == 0)
			relativeLayoutNoMessages.setVisibility(View.VISIBLE);
		else
			relativeLayoutNoMessages.setVisibility(View.GONE);

		// Both adapters receive this fragment as their click callback, which routes to the two
		// handlers below.
		matchedUsersAdapter = new MatchedUsersThumbnailAdapter(matchedUsers, getContext(), this);		
		messagingUsersAdapter = new MessagingUsersRecyclerViewAdapter(messagingUsers, currentUserId, getContext(), this);

		// register change listeners on both result sets
		MessagesRealmListener matchedUsersListener = new MessagesRealmListener(this);
		matchedUsers.a((Object) matchedUsersListener);
		matchedUsers.f.a(matchedUsers, matchedUsersListener);

		MessagesChangeListener messagingUsersListener = new MessagesChangeListener(this);
		messagingUsers.a((Object) messagingUsersListener);
		messagingUsers.f.a(messagingUsers, messagingUsersListener);

		// Orientation 1 is LinearLayoutManager.VERTICAL, unreversed.
		recyclerViewMessagingUsers.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
		recyclerViewMessagingUsers.setAdapter(messagingUsersAdapter);

		// One span with HORIZONTAL orientation lays the matched thumbnails out in a single
		// scrolling row.
		recyclerViewMatchedUsers.setLayoutManager(new GridLayoutManager(getContext(), 1, GridLayoutManager.HORIZONTAL, false));
		recyclerViewMatchedUsers.setAdapter(matchedUsersAdapter);

		return v;
	}

	
	/**
	 * Both click handlers send identical extras, so ChatActivity cannot tell which list the click
	 * came from.
	 */
	@Override
	public void onMatchedUserClick(String userId) 
	{
		Intent chatActivityIntent = new Intent(getContext(), ChatActivity.class);
		chatActivityIntent.putExtra("isOpenedFromSongReceive", false);
		chatActivityIntent.putExtra("userId", userId);
		startActivity(chatActivityIntent);
	}
	
	@Override
	public void onMessagingUserClick(String userId) 
	{
		Intent chatActivityIntent = new Intent(getContext(), ChatActivity.class);
		chatActivityIntent.putExtra("isOpenedFromSongReceive", false);
		chatActivityIntent.putExtra("userId", userId);
		startActivity(chatActivityIntent);
	}
	
	/**
	 * Only defers to the superclass; nothing is reloaded on resume.
	 */
	@Override
	public void onResume() 
	{
		super.onResume();
	}

	@Override
	public void onDestroyView() 
	{
		super.onDestroyView();
		// Listeners are removed while the Realm is still open; both result sets are assigned only
		// in onCreateView, which must have run first.
		matchedUsers.removeAllChangeListeners();
		messagingUsers.removeAllChangeListeners();
		// The field is not cleared after closing; the isClosed check covers a second call.
		if (realm != null && !realm.isClosed())
			realm.close();
	}

}
