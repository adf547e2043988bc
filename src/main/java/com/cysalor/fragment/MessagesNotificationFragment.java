/*
 * Lists the stored ReceivedSong entries that match the isReplied and isDummy conditions, ordered
 * by songReceivedDate with Sort.ASCENDING, and shows a placeholder when there are none. The
 * results feed a MessagesNotificationFragmentAdapter, which reports clicks back through openChat;
 * openChat starts ChatActivity for the given user. A lambda passed to the results repeats the
 * placeholder check. onDestroyView removes all change listeners from the results before closing
 * the Realm.
 */
package com.cysalor.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.messages.listeners.BaseFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cysalor.R;
import com.cysalor.activity.ChatActivity;
import com.cysalor.adapter.MessagesNotificationFragmentAdapter;
import com.cysalor.object.ReceivedSong;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

public class MessagesNotificationFragment extends BaseFragment implements MessagesNotificationFragmentAdapter.ItemClickListener {

    @BindView(R.id.recyclerViewReceivedSongNotifications) RecyclerView recyclerViewReceivedSongNotifications;
    @BindView(R.id.relativeLayoutNoNotification) RelativeLayout relativeLayoutNoNotification;

    Realm realm;
    MessagesNotificationFragmentAdapter adapter;
    RealmResults<ReceivedSong> receivedSongs;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_messages_notification,container,false);
        ButterKnife.bind(this,view);

        realm = Realm.s();

        realm.b();
        receivedSongs = new RealmQuery<>(realm, ReceivedSong.class)
                .a("isReplied",false)
                .a("isDummy",false)
                .a().a("songReceivedDate", Sort.ASCENDING);
        // A size of 0 shows relativeLayoutNoNotification; any other size hides it.
        if(receivedSongs.size() == 0)
            relativeLayoutNoNotification.setVisibility(View.VISIBLE);
        else
            relativeLayoutNoNotification.setVisibility(View.GONE);
        adapter = new MessagesNotificationFragmentAdapter(receivedSongs,getContext(),this);
        // The same size check runs here, so the placeholder follows the results the lambda
        // receives, not only those of the first query.
        receivedSongs.a((songs,changeSet) -> {
            songs.g().a("isReplied",false)
                    .a("isDummy",false).a().a("songReceivedDate",Sort.ASCENDING);
            receivedSongs = songs;
            if(receivedSongs.size() == 0)
                relativeLayoutNoNotification.setVisibility(View.VISIBLE);
            else
                relativeLayoutNoNotification.setVisibility(View.GONE);
            adapter.c_4.b();
        });
        recyclerViewReceivedSongNotifications.setLayoutManager(new LinearLayoutManager(getContext(),1,false));
        recyclerViewReceivedSongNotifications.setAdapter(adapter);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Listeners are removed before realm.close(), so the lambda, which touches views and the
        // adapter, is detached while its Realm is still open.
        receivedSongs.removeAllChangeListeners();
        realm.close();
    }

    /**
     * Passes userId to ChatActivity to open chat.
     *@param userId receiver's id
     */
    @Override
    public void openChat(String userId) {
        Intent intent = new Intent(getContext(), ChatActivity.class);
        intent.putExtra("userId",userId);

        // Passes true to chat activity that indicates chat opened from song receives;
        intent.putExtra("isOpenedFromSongReceive",true);

        startActivity(intent);
    }
}
