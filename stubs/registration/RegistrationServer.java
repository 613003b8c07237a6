// Stand-in for the registration server: takes the form POST at /GCM/customegcmusers2.php on a
// loopback port that it picks, keeps each appname it receives and answers 200.
package registration;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RegistrationServer {
	public static final String PATH = "/GCM/customegcmusers2.php";

	public final List<String> appnames = new CopyOnWriteArrayList<String>();
	private final HttpServer server;

	public RegistrationServer() throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext(PATH, exchange -> {
			try (InputStream body = exchange.getRequestBody()) {
				String form = new String(body.readAllBytes(), StandardCharsets.UTF_8);
				for (String pair : form.split("&")) {
					String[] nameValue = pair.split("=", 2);
					if ("POST".equals(exchange.getRequestMethod()) && nameValue.length == 2
							&& nameValue[0].equals("appname")) {
						appnames.add(URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8));
					}
				}
			}
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		server.start();
	}

	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
	}

	public void stop() {
		server.stop(0);
	}
}
