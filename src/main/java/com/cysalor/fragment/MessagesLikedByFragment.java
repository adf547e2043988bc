/*
 * Shows users in a two-column grid, paged through a FirebaseUI paging adapter over a Firebase
 * query built from "connections", the user id taken from FirebaseAuth, and "liked by"; a
 * SwipeRefreshLayout shows loading progress. onCreateView does all setup, but only when isLoggedIn
 * was set true before the view is created; otherwise the inflated layout is returned bare and
 * realm stays null. LikedByAdapter creates ItemViewHolder rows that carry the fragment's user id,
 * API service, database references, adapter and Realm. It binds each row through a
 * LikedByUserLoadCallback on the users reference for that row's id. The Realm opened in
 * onCreateView is closed in onDestroyView.
 */
package com.cysalor.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.messages.listeners.BaseFragment;
import app.messages.listeners.LikedByUserLoadCallback;
import app.messages.listeners.OpenUserDetailClickListener;
import app.messages.listeners.RefreshListener;
import app.network.ApiService;
import app.util.AppHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.firebase.ui.database.ClassSnapshotParser;
import com.firebase.ui.database.paging.FirebaseRecyclerPagingAdapter;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.cysalor.R;
import com.cysalor.object.UserInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

public class MessagesLikedByFragment extends BaseFragment {
    private final static String TAG = "MessagesLikedByFragment";

    @BindView(R.id.recyclerViewLikedByPager)
    RecyclerView recyclerViewLikedByPager;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    public Realm realm;
    FirebaseDatabase database;
    DatabaseReference usersReference;
    DatabaseReference connectionsReference;
    DatabaseReference notificationsReference;
    com.google.firebase.database.Query likedByReference;
    public com.firebase.ui.database.paging.FirebaseRecyclerPagingAdapter<Boolean,ItemViewHolder> adapter;

    FirebaseAuth auth;
    String userId;
    /**
     * Filled in onCreateView with new ArrayList copies of the stored UserInfo lists, so these are
     * separate List objects from the RealmLists they were built from.
     */
    public List<String> normalAnswers;
    public List<String> genres;

    /**
     * Stays 1 until a logged-in onCreateView overwrites it with the stored UserInfo's match
     * multiplier.
     */
    public double matchMultiplier = 1;
    ApiService utils;
    /**
     * Must be set before onCreateView runs; MessagesMainFragment copies its own isLoggedIn here
     * right after creating this fragment. When it is false, onCreateView skips all setup, so
     * realm, adapter, utils and every reference stay null.
     */
    boolean isLoggedIn = false;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_messages_liked_by, container, false);
        ButterKnife.bind(this,view);
        if(isLoggedIn){
            realm = Realm.s();
            auth = FirebaseAuth.getInstance();
            userId = auth.a().l();
            database = FirebaseDatabase.c();
            likedByReference = database.b().a("connections").a(userId).a("liked by");
            utils = AppHelper.createMongoApi();
            usersReference = database.b().a("Users");
            connectionsReference = database.b().a("connections");
            notificationsReference = database.b().a("Notifications");


            realm.b();
            // Each of the three reads builds its own RealmQuery over UserInfo. The first supplies
            // the normal answers, the second the genres and the third the match multiplier.
            UserInfo realmUserInfo = new RealmQuery<>(realm, UserInfo.class).b();

            RealmList<String> realmNormalAnswerList = realmUserInfo.getUserNormalAnswersList();
            normalAnswers = new ArrayList<>(realmNormalAnswerList);

            realm.b();
            RealmList<String> realmGenresList = new RealmQuery<>(realm, UserInfo.class).b().getUserGenresList();
            genres = new ArrayList<>(realmGenresList);

            realm.b();
            UserInfo userInfo = new RealmQuery<>(realm, UserInfo.class).b();
            matchMultiplier = userInfo.getMatchMultiplier();

            // These are androidx PagedList.Config settings: pages of 4 items, a prefetch distance
            // of 2, placeholders enabled, 12 items in the first load, and no practical size limit
            // (Integer.MAX_VALUE).
            PagedList.Config config = new PagedList.Config(4, 2, true,12, Integer.MAX_VALUE);

            // Each query child is parsed as a Boolean. bindItemView ignores that value and reads
            // the user id from the item at the row's position instead.
            ClassSnapshotParser<Boolean> booleanClassSnapshotParser = new ClassSnapshotParser<Boolean>(Boolean.class);

            // setLifecycleOwner(this) ties the adapter to this fragment's lifecycle, so this class
            // makes no explicit start or stop calls on it.
            com.firebase.ui.database.paging.DatabasePagingOptions<Boolean> options = new com.firebase.ui.database.paging.DatabasePagingOptions.Builder<Boolean>()
                    .setQuery(likedByReference,config,booleanClassSnapshotParser)
                    .setLifecycleOwner(this)
                    .build();
            adapter = new LikedByAdapter(options);

            // The grid has two columns, so the 12-item first load fills six rows.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),2);
            recyclerViewLikedByPager.setLayoutManager(gridLayoutManager);
            recyclerViewLikedByPager.setAdapter(adapter);
            swipeLayout.setOnRefreshListener(new RefreshListener(this));
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // realm is opened only on the logged-in path, so it is null after a logged-out
        // onCreateView and must be checked before closing.
        if (realm != null) {
            realm.close();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        // Only results for request code 754 that return RESULT_OK are handled; any other code or
        // result code is ignored.
        if (requestCode == 754) {
            if (resultCode != Activity.RESULT_OK) {
                return;
            }
            // A missing likeCase extra reads as 0 and does nothing. Only 2 shows the
            // report_success snackbar and then calls adapter.j(). resultData must be non-null
            // here, since getIntExtra is called on it directly.
            int likeCase = resultData.getIntExtra("likeCase",0);
            if (likeCase == 2) {
                AppHelper.showSuccessSnackbar(swipeLayout,R.string.report_success,getContext());
                adapter.j();
            }
        }
    }

    /**
     * The paging adapter of the grid. Its row listeners reach the fragment through fragment.
     */
    public class LikedByAdapter extends FirebaseRecyclerPagingAdapter<Boolean, ItemViewHolder> {
        public final MessagesLikedByFragment fragment = MessagesLikedByFragment.this;

        public LikedByAdapter(com.firebase.ui.database.paging.DatabasePagingOptions<Boolean> options) {
            super(options);
        }

        @Override
        protected void onBindViewHolder(@NonNull ItemViewHolder holder, int position, @NonNull Boolean model) {
            // Only the holder and position are passed on; the Boolean model for this row is not
            // used.
            bindItemView(holder,position);
        }

        @Override
        protected void onLoadingStateChanged(@NonNull com.firebase.ui.database.paging.LoadingState state) {
            // The refresh spinner follows the paging state: it is on while the first page or a
            // further page loads, and off once a load is done or the list is finished. States not
            // listed, such as ERROR, leave the spinner unchanged.
            switch (state){
                case LOADING_INITIAL:
                case LOADING_MORE:
                    swipeLayout.setRefreshing(true);
                    break;
                case LOADED:
                case FINISHED:
                    swipeLayout.setRefreshing(false);
                    break;
            }
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return createItemView(parent);
        }

        @Override
        public void onError(@NonNull DatabaseError error) {
            // Stops the spinner first so a failed load does not leave it running, then logs under
            // TAG.
            swipeLayout.setRefreshing(false);
            Log.e(TAG,error.c,error.a());
        }

        void bindItemView(final ItemViewHolder holder, int position){
            // The user id comes from the paged item at this position. When it is null, the row
            // gets no new callback or click listener and keeps whatever a recycled holder showed
            // before; only an error snackbar appears.
            String clickedUserId = f(position).b();

            if (clickedUserId != null) {
                // The callback is built with this adapter and the holder, so it can reach both the
                // fragment (through fragment) and this row. The container click hands the same id
                // to OpenUserDetailClickListener.
                usersReference.a(clickedUserId).a(new LikedByUserLoadCallback(this,holder));
                holder.relativeLayoutUserInfoContainer.setOnClickListener(new OpenUserDetailClickListener(this,clickedUserId));
            } else{
                AppHelper.showErrorSnackbar(swipeLayout,R.string.error_occured,getContext());
            }
        }

        ItemViewHolder createItemView(ViewGroup parent){
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_liked_by_adapter,parent,false);
            // Every holder receives the fragment's userId, utils, references, adapter and realm as
            // they are when the row is created. So all rows share the one Realm that onDestroyView
            // closes.
            return new ItemViewHolder(view,getContext(),userId,utils,connectionsReference,notificationsReference,adapter,realm);
        }
    }

    /**
     * Row holder whose view fields ButterKnife fills in the constructor. Its other public fields
     * carry fragment state for the listeners and callbacks that are given the holder.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.relativeLayoutUserInfoContainer)
        RelativeLayout relativeLayoutUserInfoContainer;
        @BindView(R.id.imageViewUserPicture)
        public ImageView imageViewUserPicture;
        @BindView(R.id.progressBarPicturesLoading)
        public ProgressBar progressBarPicturesLoading;
        @BindView(R.id.textViewClickedUserInformation)
        public TextView textViewClickedUserInformation;
        @BindView(R.id.textViewClickedUserAge)
        public TextView textViewClickedUserAge;
        @BindView(R.id.textViewUserCity)
        public TextView textViewUserCity;
        @BindView(R.id.textViewUserCountry)
        public TextView textViewUserCountry;
        @BindView(R.id.imageButtonLikeCandidateUser)
        public CircleImageView imageButtonLikeCandidateUser;
        @BindView(R.id.imageButtonDislikeCandidateUser)
        public CircleImageView imageButtonDislikeCandidateUser;

        public Context context;

        public String userId;
        public com.firebase.ui.database.paging.FirebaseRecyclerPagingAdapter<Boolean,ItemViewHolder> adapter;
        public Realm realm;
        public ApiService utils;
        public DatabaseReference connectionsReference;
        public DatabaseReference notificationsReference;

        public ItemViewHolder(View itemView, Context context, String userId, ApiService utils, DatabaseReference connectionsReference,
                       DatabaseReference notificationsReference, FirebaseRecyclerPagingAdapter<Boolean, ItemViewHolder> adapter, Realm realm) {
            super(itemView);
            // Binding runs before the remaining fields are set. ButterKnife uses
            // MessagesLikedByFragment$ItemViewHolder_ViewBinding to assign the @BindView fields
            // from itemView.
            ButterKnife.bind(this,itemView);
            this.context = context;
            this.userId = userId;
            this.utils = utils;
            this.connectionsReference = connectionsReference;
            this.notificationsReference = notificationsReference;
            this.adapter = adapter;
            this.realm = realm;
        }
    }
}
