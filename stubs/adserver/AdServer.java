// Stand-in for the app's ad server, http://adserver.example/www/ (stubs/hosts points that name at
// 127.0.0.1). It listens on 127.0.0.1 port 80, answers the two app lists from catalogue.txt beside
// this file, leaving out the asking app (form field pid), and serves the icons under icons/.
package adserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdServer {

	static final Path DIR = Paths.get("stubs/adserver");

	public static HttpServer start() throws IOException {
		HttpServer server = HttpServer.create(
				new InetSocketAddress(InetAddress.getLoopbackAddress(), 80), 0);
		server.createContext("/www/get_jsk_app_ad_list.php", e -> answer(e, "list"));
		server.createContext("/www/get_jsk_app_ad_gift.php", e -> answer(e, "gift"));
		server.createContext("/www/icons/", e -> send(e, Files.readAllBytes(DIR.resolve("icons")
				.resolve(Paths.get(e.getRequestURI().getPath()).getFileName()))));
		server.start();
		return server;
	}

	static void answer(HttpExchange e, String list) throws IOException {
		String pid = "";
		String form = new String(e.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		for (String field : form.split("&")) {
			if (field.startsWith("pid=")) {
				pid = URLDecoder.decode(field.substring(4), StandardCharsets.UTF_8);
			}
		}
		try {
			JSONArray apps = new JSONArray();
			for (String line : Files.readAllLines(DIR.resolve("catalogue.txt"))) {
				String[] app = line.split("\t");
				if (app[0].equals(list) && !app[2].equals(pid)) {
					apps.put(new JSONObject().put("app_name", app[1]).put("package_name", app[2])
							.put("icon_url", "http://adserver.example/www/icons/" + app[3]));
				}
			}
			send(e, new JSONObject().put("success", 1).put("app_list", apps).toString()
					.getBytes(StandardCharsets.UTF_8));
		} catch (JSONException ex) {
			throw new IOException(ex);
		}
	}

	static void send(HttpExchange e, byte[] body) throws IOException {
		e.sendResponseHeaders(200, body.length);
		try (OutputStream out = e.getResponseBody()) {
			out.write(body);
		}
	}
}
