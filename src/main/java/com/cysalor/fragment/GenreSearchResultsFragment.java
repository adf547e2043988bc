/*
 * Lists Genre rows from Realm in a vertical RecyclerView: onCreateView loads the whole Genre
 * table, and searchGenres later replaces the results with a case-insensitive contains match on the
 * genre field. Each load builds a fresh MusicGenreSearchAdapter from the results, this fragment's
 * Realm, the ProfileEntryPoint given to newInstance and the fragment itself as the adapter's
 * selection listener. The realm field is set in onCreateView, shared by both loads, and closed and
 * cleared in onDestroyView, so searchGenres may run only while the view exists.
 */
package com.cysalor.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.messages.listeners.HideKeyboardOnTouchListener;
import app.util.ProfileEntryPoint;

import butterknife.ButterKnife;

import com.cysalor.R;
import com.cysalor.adapter.MusicGenreSearchAdapter;
import com.cysalor.object.Genre;

import io.realm.RealmFieldType;
import io.realm.RealmQuery;
import io.realm.internal.OsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

import io.realm.BaseRealm;
import io.realm.Realm;
import io.realm.RealmObjectSchema;
import io.realm.RealmResults;
import io.realm.internal.SubscriptionAwareOsResults;
import io.realm.internal.fields.FieldDescriptor;

public class GenreSearchResultsFragment extends Fragment implements MusicGenreSearchAdapter.GenreSelectionListener 
{

	/**
	 * Set in onCreateView and closed and set to null in onDestroyView; every query in this class
	 * runs on it.
	 */
	public Realm realm;
	/**
	 * Replaced on every load rather than updated in place, together with the adapter that shows
	 * it.
	 */
	public RealmResults<Genre> genres;
	public MusicGenreSearchAdapter genreSearchAdapter;
	public ProfileEntryPoint profileEntryPoint;
	public GenreSelectionListener genreSelectionListener;
	public RecyclerView recyclerViewGenreSearchResults;

	// Reloads the list with the genres whose name contains the given text, ignoring case
	public void searchGenres(String text) 
	{
		realm.b();
		DescriptorOrdering ordering = new DescriptorOrdering();
		RealmObjectSchema schema;
		TableQuery query;
		if (!RealmQuery.a(Genre.class)) {
			schema = null;
			query = null;
		} else {
			schema = realm.k.a(Genre.class);
			Table table = schema.b;
			long nativeWhere = table.nativeWhere(table.c);
			query = new TableQuery(table.d, table, nativeWhere);
		}
		io.realm.Case caseSensitivity = io.realm.Case.INSENSITIVE;
		realm.b();
		// The literal "genre" must name a STRING field of the Genre model; renaming that field
		// means changing this string.
		FieldDescriptor fieldDescriptor = schema.a("genre", RealmFieldType.STRING);
		long[] columnKeys = fieldDescriptor.b();
		long[] tablePointers = fieldDescriptor.c();
		// Example: text "rock" with Case.INSENSITIVE matches genres named "Rock" and "Punk Rock"
		// but not "Pop".
		query.nativeContains(query.d, columnKeys, tablePointers, text, caseSensitivity.c);
		query.e = false;
		realm.b();
		io.realm.internal.sync.SubscriptionAction hints = io.realm.internal.sync.SubscriptionAction.b;
		OsResults results;
		// A SubscriptionAwareOsResults is built when the default SubscriptionAction carries a
		// non-null value, otherwise a plain OsResults; both take the same query and the empty
		// ordering, so no sort is added.
		if (hints.a != null) {
			results = SubscriptionAwareOsResults.a(realm.f, query, ordering, hints.a);
		} else {
			results = OsResults.a(realm.f, query, ordering);
		}
		RealmResults searchResults;
		if (0 != 0) {
			searchResults = new RealmResults<>((BaseRealm) realm, results, (String) null);
		} else {
			searchResults = new RealmResults<>(realm, results, Genre.class);
		}
		searchResults.f();
		// The old result set and adapter are dropped here rather than refreshed, so any state held
		// by the previous adapter is lost on each search.
		genres = searchResults;
		Context context = getContext();
		genreSearchAdapter = new MusicGenreSearchAdapter(context, genres, this.realm, profileEntryPoint, this);
		// Orientation 1 is LinearLayoutManager.VERTICAL and false keeps the order unreversed; a
		// new layout manager is set on every search.
		recyclerViewGenreSearchResults.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
		// Tells RecyclerView that adapter content changes don't change the list's own size.
		recyclerViewGenreSearchResults.setHasFixedSize(true);
		recyclerViewGenreSearchResults.setAdapter(genreSearchAdapter);
		// notify the adapter's observers that the data changed
		genreSearchAdapter.c_4.b();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{
		View v = inflater.inflate(R.layout.fragment_genre_search_results, container, false);
		// recyclerViewGenreSearchResults must already hold its view before the setup below; its
		// only assignment is in GenreSearchResultsFragment_ViewBinding.
		ButterKnife.a(this, v);
		// The Realm stored here is the one searchGenres and every adapter reuse, and the one
		// onDestroyView closes.
		this.realm = Realm.s();
		realm.b();
		DescriptorOrdering ordering = new DescriptorOrdering();
		boolean isNotModelClass = !RealmQuery.a(Genre.class);
		TableQuery query = null;
		if (!isNotModelClass) {
			Table table = realm.k.a(Genre.class).b;
			long nativeWhere = table.nativeWhere(table.c);
			query = new TableQuery(table.d, table, nativeWhere);
		}
		realm.b();
		io.realm.internal.sync.SubscriptionAction hints = io.realm.internal.sync.SubscriptionAction.b;
		// Same choice between subscription-aware and plain results as in searchGenres, with no
		// filter added, so all Genre rows are listed.
		OsResults results = hints.a != null ? SubscriptionAwareOsResults.a(realm.f, query, ordering, hints.a)
				: OsResults.a(realm.f, query, ordering);
		RealmResults allGenres = new RealmResults<>(realm, results, Genre.class);
		allGenres.f();
		genres = allGenres;
		Context context = getContext();
		genreSearchAdapter = new MusicGenreSearchAdapter(context, genres, this.realm, profileEntryPoint, this);
		recyclerViewGenreSearchResults.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
		recyclerViewGenreSearchResults.setHasFixedSize(true);
		recyclerViewGenreSearchResults.setAdapter(genreSearchAdapter);
		// Touches on the list go to HideKeyboardOnTouchListener built with this fragment.
		recyclerViewGenreSearchResults.setOnTouchListener(new HideKeyboardOnTouchListener(this));
		return v;
	}

	@Override
	public void onDestroyView() 
	{
		super.onDestroyView();
		// Clearing the field after close makes a second call skip the close.
		if (realm != null) {
			realm.close();
			realm = null;
		}
	}

	/**
	 * Both values are stored as given, null included; profileEntryPoint reaches every adapter
	 * built later, so it must be set before onCreateView.
	 */
	public static GenreSearchResultsFragment newInstance(GenreSelectionListener listener, ProfileEntryPoint entryPoint) 
	{
		GenreSearchResultsFragment fragment = new GenreSearchResultsFragment();
		fragment.genreSelectionListener = listener;
		fragment.profileEntryPoint = entryPoint;
		return fragment;
	}

	/**
	 * Callbacks keyed by genre name, one for a tap and one for a long press.
	 */
	public interface GenreSelectionListener 
	{
		void onGenreClicked(String genreName);
		
		void onGenreLongClicked(String genreName);
	}
}
