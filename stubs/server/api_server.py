# Stands in for the app's backend REST API (KuApi, the push-feedback POST and the config images); answers come from data.json.
"""Replacement API server for the app, standard library only.

    python3 stubs/server/api_server.py [--port N] [--host H] [--data FILE] [--record FILE]

--port 0 picks a free port. The first stdout line is the port number; the API's base URL is
http://HOST:PORT/api/ (give it to the app as the JVM system property kuathletics.api.base.url).

Endpoints (all GET unless said otherwise, JSON answers):
  /api/config                     app config: images, ads, menu, sports, server time, push locations
  /api/seasons                    {"data": [seasons]}
  /api/events                     sport_ids[], season_ids[], start_date, end_date (inclusive, yyyy-MM-dd),
                                  orderby=meta_game_date, order=asc|desc, page, per_page -> {"data", "meta"}
  /api/events/<id>                {"data": event}
  /api/news                       sport_ids[], category_ids[], start_date, end_date, post_format,
                                  order (desc by default), page, per_page, include=video
  /api/news/<id>?include=video    {"data": news}
  /api/records?season_id=&sport_id=   win/loss records computed from the results
  /api/pages/home|live-audio|promotions   custom pages: {"data": {"blocks": [{"type", "fields"}]}}
  /api/live-stats/<stream_id>     live score of a streamed game
  POST /api/pushes/feedback       form message_id, type: recorded (and appended to --record FILE)
  /api/pushes/feedback            {"data": [recorded feedback]}
  /images/<name>                  the placeholder PNG (GET and HEAD, with Last-Modified)
  /streams/<name>.wav             a short generated tone standing in for an audio stream
  /files/<name>.pdf               a one-page PDF standing in for a linked document
"""

import argparse
import datetime
import email.utils
import io
import json
import math
import os
import re
import sys
import threading
import wave
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
PLACEHOLDER = os.path.join(HERE, "placeholder.png")

EVENT_KEYS = ["id", "name", "date", "time", "location", "status", "status_short", "result", "result_text",
              "home_result", "opponent_result", "game_state", "is_upcoming_event", "is_tba",
              "is_conference_event", "is_exhibition_event", "result_url", "note_url", "tickets_url",
              "stats_url", "has_stats", "opponent_team_name", "opponent_school_name", "opponent_team_logo"]
BOOL_KEYS = {"is_upcoming_event", "is_tba", "is_conference_event", "is_exhibition_event", "has_stats"}


def central_now():
    """Now as wall time in the team's zone, in which the home page's live windows are read."""
    try:
        from zoneinfo import ZoneInfo
        return datetime.datetime.now(ZoneInfo("America/Chicago")).replace(tzinfo=None)
    except Exception:
        return datetime.datetime.now()


class Api:
    def __init__(self, data, record_file=None):
        self.data = data
        self.record_file = record_file
        self.feedback = []
        self.lock = threading.Lock()
        self.sports = {s["id"]: s for s in data["sports"]}
        self.categories = {c["id"]: c for c in data["news_categories"]}

    # ----- seasons -------------------------------------------------------------------------
    def season_name(self, season, today):
        # A season starts in the fall: before July the current one began the year before.
        year = today.year + season["year_offset"] - (1 if today.month < 7 else 0)
        return "%d-%02d" % (year, (year + 1) % 100)

    def seasons(self, today):
        return [{"id": s["id"], "slug": self.season_name(s, today), "name": self.season_name(s, today),
                 "sort": s["sort"]} for s in self.data["seasons"]]

    # ----- events --------------------------------------------------------------------------
    def raw_events(self):
        events = list(self.data["events"])
        for series in self.data.get("event_series", []):
            for i in range(series["count"]):
                day = series["first_day"] + i * series["day_step"]
                opponent = series["opponents"][i % len(series["opponents"])]
                e = {"id": series["first_id"] + i, "sport_id": series["sport_id"], "season_id": series["season_id"],
                     "day": day, "time": series["time"], "name": series["name"].format(opponent=opponent),
                     "location": series["location"], "status": "home", "status_short": "vs",
                     "opponent_team_name": opponent, "is_conference_event": i % 2 == 0}
                if day < 0:
                    home, opp = series["past_scores"][i % len(series["past_scores"])]
                    e.update(game_state="set_game_results", home_result=home, opponent_result=opp,
                             result="win" if int(home) > int(opp) else "lose")
                else:
                    e["is_upcoming_event"] = True
                events.append(e)
        return events

    def event_json(self, e, now):
        out = {k: e.get(k) for k in EVENT_KEYS}
        for k in BOOL_KEYS:
            out[k] = bool(out[k])
        # The backend sends an empty text for an event without one.
        out["result_text"] = e.get("result_text", "")
        if e.get("day") is None:
            out["date"] = None
        else:
            out["date"] = (now.date() + datetime.timedelta(days=e["day"])).isoformat()
        if "minutes_from_now" in e:
            # Today's date, at now plus the offset, kept within today.
            t = now + datetime.timedelta(minutes=e["minutes_from_now"])
            t = min(max(t, datetime.datetime.combine(now.date(), datetime.time.min)),
                    datetime.datetime.combine(now.date(), datetime.time(23, 59, 59)))
            out["time"] = t.strftime("%H:%M:%S")
        season = next((s for s in self.data["seasons"] if s["id"] == e.get("season_id")), None)
        # The backend sends an empty array for a missing object.
        out["season"] = {"id": season["id"], "name": self.season_name(season, now.date())} if season else []
        out["broadcasts"] = e.get("broadcasts", [])
        sport = self.sports.get(e.get("sport_id"))
        out["sport_categories"] = [{"id": sport["id"], "name": sport["name"]}] if sport else []
        return out

    def events(self, now):
        return [self.event_json(e, now) for e in self.raw_events()]

    def find_events(self, q, now):
        sport_ids = ints(q, "sport_ids")
        season_ids = ints(q, "season_ids")
        start, end = one(q, "start_date"), one(q, "end_date")
        result = []
        for e in self.events(now):
            if sport_ids and not any(c["id"] in sport_ids for c in e["sport_categories"]):
                continue
            if season_ids and not (e["season"] and e["season"]["id"] in season_ids):
                continue
            if (start or end) and e["date"] is None:
                continue
            if start and e["date"] < start:
                continue
            if end and e["date"] > end:
                continue
            result.append(e)
        dated = sorted((e for e in result if e["date"]), key=lambda e: (e["date"], e["time"] or "", e["id"]),
                       reverse=one(q, "order") == "desc")
        return dated + [e for e in result if not e["date"]]

    def records(self, season_id, sport_id, now):
        overall, conference = [0, 0], [0, 0]
        for e in self.events(now):
            if e["game_state"] != "set_game_results":
                continue
            if not e["season"] or e["season"]["id"] != season_id:
                continue
            if sport_id not in [c["id"] for c in e["sport_categories"]]:
                continue
            outcome = game_outcome(e)
            if outcome is None:
                continue
            overall[outcome] += 1
            if e["is_conference_event"]:
                conference[outcome] += 1
        return {"records": {"overall": {"title": "Overall", "wins": overall[0], "loses": overall[1]},
                            "conference": {"title": "Conference", "wins": conference[0], "loses": conference[1]}}}

    # ----- news ----------------------------------------------------------------------------
    def raw_news(self):
        news = list(self.data["news"])
        for series in self.data.get("news_series", []):
            for i in range(series["count"]):
                n, news_id = i + 1, series["first_id"] + i
                item = {k: v for k, v in series.items() if k not in ("first_id", "count", "first_day", "day_step")}
                item.update(id=news_id, day=series["first_day"] + i * series["day_step"],
                            title=series["title"].format(n=n), excerpt=series["excerpt"].format(n=n),
                            permalink=series["permalink"].format(id=news_id))
                news.append(item)
        return news

    def news_json(self, n, now, with_video):
        date = now.date() + datetime.timedelta(days=n["day"])
        out = {"id": n["id"], "title": n["title"], "excerpt": n["excerpt"], "date": "%s %s" % (date, n["time"]),
               "permalink": n["permalink"], "post_format": n["post_format"],
               "image": {"image": n["image"], "original_image": n.get("original_image", n["image"]),
                         "alt": n["title"]} if n.get("image") else [],
               "sport_categories": [{"id": s, "name": self.sports[s]["name"]} for s in n["sport_ids"]],
               "categories": [self.categories[c] for c in n["category_ids"]]}
        if with_video and n.get("video"):
            out["video"] = {"data": n["video"]}
        return out

    def find_news(self, q, now):
        sport_ids, category_ids = ints(q, "sport_ids"), ints(q, "category_ids")
        start, end, post_format = one(q, "start_date"), one(q, "end_date"), one(q, "post_format")
        with_video = "video" in (one(q, "include") or "").split(",")
        result = []
        for n in self.raw_news():
            item = self.news_json(n, now, with_video)
            day = item["date"][:10]
            if sport_ids and not set(n["sport_ids"]) & sport_ids:
                continue
            if category_ids and not set(n["category_ids"]) & category_ids:
                continue
            if (start and day < start) or (end and day > end):
                continue
            if post_format and n["post_format"] != post_format:
                continue
            result.append(item)
        result.sort(key=lambda i: (i["date"], i["id"]), reverse=one(q, "order") != "asc")
        return result

    # ----- config and pages ----------------------------------------------------------------
    def config(self, now):
        cfg = dict(self.data["config"])
        cfg["app_menu"] = [dict(item, position=i) for i, item in enumerate(cfg["app_menu"])]
        cfg["sports"] = self.data["sports"]
        cfg["server_time"] = {"time": now.strftime("%Y-%m-%d %H:%M:%S")}
        return cfg

    def page(self, name, now):
        if name == "home":
            central = central_now()
            blocks = []
            for b in self.data["home_blocks"]:
                fields = [{"field": "block_title", "value": b["block_title"]}]
                if b["type"].startswith("schedule_event_in_progress"):
                    fields += [
                        {"field": "from", "value": cs_time(central + datetime.timedelta(minutes=b["from_minutes"]))},
                        {"field": "to", "value": cs_time(central + datetime.timedelta(minutes=b["to_minutes"]))},
                        {"field": "event", "value": {"ID": b["event"]}}]
                for key in ("event_title", "stream_id", "is_title_displayed", "is_score_displayed"):
                    if key in b:
                        fields.append({"field": key, "value": b[key]})
                if "background_image" in b:
                    fields.append({"field": "background_image", "value": cs_image(b["background_image"])})
                blocks.append({"type": b["type"], "fields": fields})
        elif name == "live-audio":
            blocks = []
            for a in self.data["live_audio"]:
                date = datetime.datetime.combine(now.date() + datetime.timedelta(days=a["day"]),
                                                 datetime.time.fromisoformat(a["time"]))
                fields = [{"field": k, "value": a[k]} for k in
                          ("title", "subtitle", "is_enabled", "stream_url", "live_like_program_id", "uuid")]
                fields += [{"field": "image", "value": cs_image(a["image"])}, {"field": "date", "value": cs_time(date)}]
                blocks.append({"type": "live_audio", "fields": fields})
        elif name == "promotions":
            blocks = [{"type": "promotion", "fields": [
                {"field": "url", "value": p["url"]}, {"field": "image", "value": cs_image(p["image"])},
                {"field": "title", "value": p["title"]}]} for p in self.data["promotions"]]
        else:
            return None
        return {"data": {"name": name, "blocks": blocks}}

    # ----- push feedback -------------------------------------------------------------------
    def record_feedback(self, entry):
        with self.lock:
            self.feedback.append(entry)
            if self.record_file:
                with open(self.record_file, "a") as f:
                    f.write(json.dumps(entry) + "\n")


def ints(q, name):
    """Ids from name[]=1&name[]=2, name=1,2 or repeated name=; blanks and non-numbers are skipped."""
    result = set()
    for value in q.get(name + "[]", []) + q.get(name, []):
        for part in value.split(","):
            if part.strip().lstrip("-").isdigit():
                result.add(int(part))
    return result


def one(q, name):
    values = [v for v in q.get(name, []) if v != ""]
    return values[0] if values else None


def game_outcome(e):
    """0 for a win, 1 for a loss, None for a tie or a game without a result."""
    result = (e["result"] or "").lower()
    if result == "win":
        return 0
    if result in ("lose", "loss"):
        return 1
    try:
        home, opp = int(e["home_result"]), int(e["opponent_result"])
    except (TypeError, ValueError):
        return None
    return 0 if home > opp else 1 if home < opp else None


def cs_time(t):
    return t.strftime("%Y-%m-%dT%H:%M:%S.000000Z")


def cs_image(path):
    # Custom fields send false for an empty image.
    return {"url": path} if path else False


def absolute(obj, base):
    """Prefixes this server's own paths with its address."""
    if isinstance(obj, str) and obj.startswith(("/images/", "/streams/", "/files/")):
        return base + obj
    if isinstance(obj, list):
        return [absolute(v, base) for v in obj]
    if isinstance(obj, dict):
        return {k: absolute(v, base) for k, v in obj.items()}
    return obj


# A minimal one-page PDF (no cross-reference table, which readers rebuild).
PDF = (b"%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n"
       b"2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n"
       b"3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 200]>>endobj\n"
       b"trailer<</Root 1 0 R>>\n%%EOF\n")


def tone_wav(seconds=2, rate=8000):
    buf = io.BytesIO()
    with wave.open(buf, "wb") as w:
        w.setnchannels(1)
        w.setsampwidth(1)
        w.setframerate(rate)
        w.writeframes(bytes(int(128 + 60 * math.sin(2 * math.pi * 440 * i / rate)) for i in range(seconds * rate)))
    return buf.getvalue()


def paged(items, q):
    try:
        page = max(1, int(one(q, "page") or 1))
        per_page = max(1, int(one(q, "per_page") or 25))
    except ValueError:
        page, per_page = 1, 25
    chunk = items[(page - 1) * per_page:page * per_page]
    return {"data": chunk, "meta": {"pagination": {
        "total": len(items), "count": len(chunk), "per_page": per_page, "current_page": page,
        "total_pages": max(1, math.ceil(len(items) / per_page))}}}


class Handler(BaseHTTPRequestHandler):
    api = None  # set in main
    protocol_version = "HTTP/1.1"

    def log_message(self, fmt, *args):
        sys.stderr.write("%s %s\n" % (self.log_date_time_string(), fmt % args))

    def send(self, status, body, content_type="application/json", extra=None, head=False):
        if not isinstance(body, bytes):
            body = json.dumps(absolute(body, "http://" + (self.headers.get("Host") or "127.0.0.1"))).encode()
        self.send_response(status)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(body)))
        for k, v in (extra or {}).items():
            self.send_header(k, v)
        self.end_headers()
        if not head:
            self.wfile.write(body)

    def do_HEAD(self):
        self.do_GET(head=True)

    def do_GET(self, head=False):
        url = urlsplit(self.path)
        path, q = url.path, parse_qs(url.query, keep_blank_values=True)
        now = datetime.datetime.now()
        api = self.api
        if path.startswith("/images/"):
            with open(PLACEHOLDER, "rb") as f:
                data = f.read()
            modified = email.utils.formatdate(os.path.getmtime(PLACEHOLDER), usegmt=True)
            return self.send(200, data, "image/png", {"Last-Modified": modified}, head)
        if path.startswith("/streams/") and path.endswith(".wav"):
            return self.send(200, tone_wav(), "audio/wav", head=head)
        if path.startswith("/files/") and path.endswith(".pdf"):
            return self.send(200, PDF, "application/pdf", head=head)
        m = re.fullmatch(r"/api/(.*?)/?", path)
        route = m.group(1) if m else None
        answer, status = None, 200
        if route == "config":
            answer = api.config(now)
        elif route == "seasons":
            answer = {"data": api.seasons(now.date())}
        elif route == "events":
            answer = paged(api.find_events(q, now), q)
        elif route == "news":
            answer = paged(api.find_news(q, now), q)
        elif route == "records":
            season, sport = ints(q, "season_id"), ints(q, "sport_id")
            if season and sport:
                answer = api.records(season.pop(), sport.pop(), now)
            else:
                answer, status = {"error": "season_id and sport_id are required"}, 400
        elif route == "pushes/feedback":
            with api.lock:
                answer = {"data": list(api.feedback)}
        elif route and route.startswith("pages/"):
            answer = api.page(route[len("pages/"):], now)
        elif route and re.fullmatch(r"events/\d+", route):
            found = [e for e in api.events(now) if e["id"] == int(route.split("/")[1])]
            answer = {"data": found[0]} if found else None
        elif route and re.fullmatch(r"news/\d+", route):
            with_video = "video" in (one(q, "include") or "").split(",")
            found = [n for n in api.raw_news() if n["id"] == int(route.split("/")[1])]
            answer = {"data": api.news_json(found[0], now, with_video)} if found else None
        elif route and route.startswith("live-stats/"):
            answer = api.data["live_stats"].get(route[len("live-stats/"):])
        if answer is None:
            answer, status = {"error": "not found"}, 404
        self.send(status, answer, head=head)

    def do_POST(self):
        length = int(self.headers.get("Content-Length") or 0)
        body = self.rfile.read(length).decode("utf-8", "replace")
        if urlsplit(self.path).path.rstrip("/") != "/api/pushes/feedback":
            return self.send(404, {"error": "not found"})
        form = parse_qs(body)
        message_id, kind = one(form, "message_id"), one(form, "type")
        if not message_id or not kind:
            return self.send(400, {"error": "message_id and type are required"})
        self.api.record_feedback({"message_id": message_id, "type": kind,
                                  "user_agent": self.headers.get("User-Agent"),
                                  "received_at": datetime.datetime.now().isoformat(timespec="seconds")})
        self.send(200, {"status": "ok"})


def main():
    parser = argparse.ArgumentParser(description="Replacement API server for the app.")
    parser.add_argument("--port", type=int, default=8080, help="0 picks a free port")
    parser.add_argument("--host", default="127.0.0.1")
    parser.add_argument("--data", default=os.path.join(HERE, "data.json"))
    parser.add_argument("--record", help="file that each push feedback is appended to, one JSON line each")
    args = parser.parse_args()
    with open(args.data) as f:
        Handler.api = Api(json.load(f), args.record)
    server = ThreadingHTTPServer((args.host, args.port), Handler)
    server.daemon_threads = True
    print(server.server_address[1], flush=True)
    print("API base URL: http://%s:%d/api/" % (args.host, server.server_address[1]), flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()
