/*
 * Stand-in for the viewer's licence server (base code, auth and register requests of
 * OfficeLicenseManager), on a loopback port. It always refuses: every request is answered with a
 * result other than success (1000), so no licence key is ever issued. start() points
 * POLicenseDefine at it through the "license.server" system property.
 */
package com.privenex.office.license;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LicenseServerStub {
	/** Result codes of a refusal, per request: base code, auth, register. */
	public static final int REFUSED_BASECODE = 2001;
	public static final int REFUSED_AUTH = 2002;
	public static final int REFUSED_REGIST = 2003;

	private final HttpServer mServer;
	/** The paths asked for, in order. */
	public final List<String> requests = Collections.synchronizedList(new ArrayList<>());

	private LicenseServerStub() throws IOException {
		mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		mServer.createContext("/license/", this::handle);
	}

	public static LicenseServerStub start() throws IOException {
		LicenseServerStub stub = new LicenseServerStub();
		stub.mServer.start();
		System.setProperty("license.server", "http://127.0.0.1:" + stub.mServer.getAddress().getPort());
		return stub;
	}

	public void stop() {
		mServer.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		requests.add(path);
		exchange.getRequestBody().readAllBytes();
		int code = path.endsWith("/basecode") ? REFUSED_BASECODE : path.endsWith("/auth") ? REFUSED_AUTH : REFUSED_REGIST;
		byte[] body = ("<response><result>" + code + "</result><resultMessage>licence refused</resultMessage></response>")
				.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/xml");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream os = exchange.getResponseBody()) {
			os.write(body);
		}
	}
}
