/*
 * Hosts one fragment that downloads an RSS feed on a background thread, pulls each item's title
 * and link out with a pull parser, and lists the titles. Tapping row n opens link n with
 * ACTION_VIEW. The feed address comes from shared preferences under FEED_KEY, or DEFAULT_FEED when
 * none is stored. Titles and links are appended in step, one pair per item, so list positions and
 * link indexes line up, and any failure while reading leaves the list empty.
 */
package com.galrelia.cyr;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * News screen: one fragment that reads an RSS feed and lists its titles. Tapping a title opens its
 * link.
 */
public class MainActivity extends Activity {
	/** The feed's address is kept under FEED_KEY in this preferences file. */
	public static final String PREFS_NAME = "NewsPrefs";
	public static final String FEED_KEY = "feedUrl";
	public static final String DEFAULT_FEED = "https://feeds.bbci.co.uk/tamil/rss.xml";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// Only on a first start: after a recreation the fragment manager restores the fragment
		// itself, and adding one here as well would stack a second.
		if (savedInstanceState == null) {
			getFragmentManager().beginTransaction()
					.add(R.id.fragment_container, new RssFragment()).commit();
		}
	}

	public static class RssFragment extends Fragment {
		/**
		 * Indexed like the adapter's rows; it is filled only on the main thread, by the posted
		 * runnable, and read by the click listener there too.
		 */
		private final List<String> links = new ArrayList<String>();

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			View view = inflater.inflate(R.layout.fragment_layout, container, false);
			final ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
			final ListView listView = (ListView) view.findViewById(R.id.listView);
			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(links.get(position))));
				}
			});
			final String feed = getActivity().getSharedPreferences(PREFS_NAME, MODE_PRIVATE)
					.getString(FEED_KEY, DEFAULT_FEED);
			final Handler mainHandler = new Handler(Looper.getMainLooper());
			// The feed is read off the main thread; the list is filled back on it.
			new Thread(new Runnable() {
				public void run() {
					final List<String> titles = new ArrayList<String>();
					// Results go into local lists so the worker thread never touches the links
					// field or the views.
					final List<String> read = new ArrayList<String>();
					try {
						readFeed(feed, titles, read);
					} catch (Exception e) {
						Log.e(Constants.TAG, "Could not read the feed " + feed, e);
						// Drops what was read before the failure, so a half-read feed shows as an
						// empty list rather than a partial one.
						titles.clear();
						read.clear();
					}
					mainHandler.post(new Runnable() {
						public void run() {
							links.addAll(read);
							progressBar.setVisibility(View.GONE);
							listView.setAdapter(new ArrayAdapter<String>(listView.getContext(),
									R.layout.rss_item, R.id.itemTitle, titles));
						}
					});
				}
			}).start();
			return view;
		}

		/** Adds the title and link of each item of the feed, in the feed's order. */
		private static void readFeed(String feed, List<String> titles, List<String> links)
				throws Exception {
			InputStream in = new URL(feed).openStream();
			try {
				XmlPullParser parser = Xml.newPullParser();
				parser.setInput(in, null);
				String title = null, link = null;
				boolean inItem = false;
				for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT;
						event = parser.next()) {
					// Null for text and document events; it is only compared under start and end
					// tags, because of the event checks before each equals.
					String name = parser.getName();
					if (event == XmlPullParser.START_TAG) {
						if (name.equals("item")) {
							inItem = true;
							// Cleared at each item start so a tag missing from this item gives
							// null, not the previous item's value.
							title = null;
							link = null;
						} else if (inItem && name.equals("title")) {
							// inItem keeps the channel's own title and link, which sit outside any
							// item, out of the lists.
							title = parser.nextText();
						} else if (inItem && name.equals("link")) {
							link = parser.nextText();
						}
					} else if (event == XmlPullParser.END_TAG && name.equals("item")) {
						inItem = false;
						// One pair per item, even with null parts, keeps both lists the same
						// length.
						titles.add(title);
						links.add(link);
					}
				}
			} finally {
				in.close();
			}
		}
	}
}
