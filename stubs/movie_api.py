# Stand-in for the movie search web service: GET /search?title=T answers those movies below whose
# title contains T, case aside.
import json
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qs, urlparse

MOVIES = [
    ("Alien", "1979", "movie", "http://img/alien.jpg"),
    ("Aliens", "1986", "movie", "http://img/aliens.jpg"),
    ("Batman", "1989", "movie", "http://img/batman.jpg"),
    ("Batman Begins", "2005", "movie", "http://img/begins.jpg"),
]


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        title = parse_qs(urlparse(self.path).query).get("title", [""])[0].lower()
        found = [dict(zip(("title", "year", "type", "poster"), m)) for m in MOVIES if title in m[0].lower()]
        self.send_response(200)
        self.end_headers()
        self.wfile.write(json.dumps({"searchResult": found}).encode())


HTTPServer(("127.0.0.1", int(sys.argv[1])), Handler).serve_forever()
