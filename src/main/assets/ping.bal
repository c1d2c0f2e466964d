# Prova Ping: host, button, answer
edthost EditText activity 10 20 220 50 true
btnping Button activity 240 20 70 50 true Ping
lblrisposta Label activity 10 90 300 370 true
