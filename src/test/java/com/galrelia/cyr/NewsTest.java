/*
 * Runs the news screen against a local HTTP server that serves a sample feed, and against a port
 * where nothing listens. openNews stores the address in preferences before opening the screen,
 * since the fragment reads it while creating its view. It then waits for the progress bar to go,
 * which happens only after the background read posts back to the main thread.
 */
package com.galrelia.cyr;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {
	private HttpServer server;

	@After
	public void stop() {
		// Null when a test started no server, as the dead-port test does.
		if (server != null) {
			server.stop(0);
		}
	}

	/** Serves the sample feed in stubs/news on 127.0.0.1 and returns its address. */
	private String serveSampleFeed() throws IOException {
		final byte[] feed = Files.readAllBytes(Paths.get("stubs/news/rss.xml"));
		// Port 0 lets the system pick a free port, which is read back when the address is built
		// below.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/rss.xml", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				exchange.sendResponseHeaders(200, feed.length);
				OutputStream out = exchange.getResponseBody();
				out.write(feed);
				out.close();
			}
		});
		server.start();
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/rss.xml";
	}

	/** Points the feed setting at an address, opens news from the menu and waits for the read. */
	private static Activity openNews(String feed) throws Exception {
		RuntimeEnvironment.getApplication().getSharedPreferences(MainActivity.PREFS_NAME, 0).edit()
				.putString(MainActivity.FEED_KEY, feed).commit();
		Activity news = UGTest.open(UGTest.click(UGTest.launch(), R.id.btnugnews));
		View progressBar = news.findViewById(R.id.progressBar);
		// Up to 1000 passes of 10 ms, about ten seconds; each pass idles the main looper so the
		// runnable posted by the worker thread can run and hide the bar.
		for (int i = 0; i < 1000 && progressBar.getVisibility() == View.VISIBLE; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(View.GONE, progressBar.getVisibility());
		return news;
	}

	@Test
	public void listsTheFeedsTitlesAndOpensATappedOne() throws Exception {
		Activity news = openNews(serveSampleFeed());
		ListView list = (ListView) news.findViewById(R.id.listView);
		String[] titles = new String[list.getAdapter().getCount()];
		for (int i = 0; i < titles.length; i++) {
			titles[i] = (String) list.getAdapter().getItem(i);
		}
		assertEquals(Arrays.asList("பேருந்து நிலையம் புதுப்பிப்பு", "செய்யாறு ஆற்றில் நீர்வரத்து",
				"SIPCOT job fair this Sunday"), Arrays.asList(titles));

		// Position 1 is the second item, so the intent carries the second item's link.
		list.performItemClick(null, 1, 1);
		Intent opened = shadowOf(news).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals("http://127.0.0.1:8000/river.html", opened.getDataString());
	}

	@Test
	public void aFeedWhereNothingAnswersLeavesAnEmptyList() throws Exception {
		// Binding a free port and then closing it leaves an address where the connection is
		// refused, which sends the fragment down its failure path.
		ServerSocket closed = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		int port = closed.getLocalPort();
		closed.close();
		Activity news = openNews("http://127.0.0.1:" + port + "/rss.xml");
		assertEquals(0, ((ListView) news.findViewById(R.id.listView)).getAdapter().getCount());
	}
}
