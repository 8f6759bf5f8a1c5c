"""Stand-in for the channel-list server and the image server: serves the files beside it on
localhost:8000 and, as an HTTP proxy, http://images.example/<path> from <path> here."""
import functools, http.server, os, urllib.parse


class Handler(http.server.SimpleHTTPRequestHandler):
	def do_GET(self):
		self.path = urllib.parse.urlsplit(self.path).path
		super().do_GET()


here = os.path.dirname(os.path.abspath(__file__))
http.server.ThreadingHTTPServer(("localhost", 8000), functools.partial(Handler, directory=here)).serve_forever()
