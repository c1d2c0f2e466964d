# Attiva Licenza: the device id to send, the key and its button
lblid Label activity 10 30 300 40 true
lblinfo Label activity 10 80 300 50 true
edtchiave EditText activity 10 150 300 50 true
btnattiva Button activity 100 220 120 50 true Attiva
