# Info Programma: title, author, e-mail and version, set by about.Activity_Create
lbltitolo Label activity 10 60 300 50 true
lblautore Label activity 10 120 300 40 true
lblemail Label activity 10 170 300 40 true
lblversione Label activity 10 220 300 40 true
