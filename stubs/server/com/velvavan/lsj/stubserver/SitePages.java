/*
 * Part of the backend's stand-in (see StubServer): the site's own web pages that the app opens in
 * its web view, /news/<id> (the banner entry that links to it, else the id) and /rules (the rules
 * this stand-in applies).
 */
package com.velvavan.lsj.stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

class SitePages {
    static void handle(Backend backend, HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String title;
        String body;
        if (path.equals("/rules")) {
            title = "Rules";
            body = "<ol><li>Sign-up is open until confirming begins; past the player limit a sign-up goes on the waiting list.</li>"
                    + "<li>A key or an entry fee, where a tournament sets one, is asked at sign-up; the fee is paid from the wallet.</li>"
                    + "<li>Signed-up players confirm in the confirming time, which ends " + TournamentRoutes.GRACE / 60_000L
                    + " minutes before the start.</li>"
                    + "<li>1 RMB is " + MineRoutes.MMB_PER_RMB + " MMB; at least " + MineRoutes.MIN_WITHDRAW + " RMB is withdrawn at a time.</li></ol>";
        } else if (path.matches("/news/[^/]+")) {
            title = "News " + path.substring("/news/".length());
            body = "";
            synchronized (backend) {
                for (JsonObject news : backend.picNews) {
                    if (news.get("gotoUrl").getAsString().equals(Backend.BASE + path)) {
                        title = news.get("title").getAsString();
                        body = "<img src=\"" + news.get("picUrl").getAsString() + "\">";
                    }
                }
            }
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        StubServer.send(exchange, 200, "text/html; charset=utf-8",
                ("<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>")
                        .getBytes(StandardCharsets.UTF_8));
    }
}
