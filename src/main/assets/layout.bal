# Main screen: scanner views, the site, the buttons and the parameters panel (see LayoutBuilder)
webview1 WebView activity 0 0 320 338 true
zxscannerliveview1 zxScanWrapper activity 10 20 300 300 true
pnlscan Panel activity 10 20 300 300 false
label2 Label activity 5 340 250 20 true
imageview2 ImageView activity 262 340 24 24 true info.png
imageview5 ImageView activity 290 340 24 24 true barcode.png
# buttons hidden while scanning or while the menu is open
pannnello Panel activity 0 365 320 52 true
btnstart Button pannnello 5 0 70 50 true Start
btnsalva Button pannnello 80 0 90 50 true Ricarica
btntastiera Button pannnello 175 0 50 50 true KeyOn.png
btnkey Button pannnello 230 0 85 50 true Licenza
btnstop Button activity 5 420 90 50 true Stop
lbllettura Label activity 100 420 150 50 false Lettura in corso...
# btnmenu at the bottom right: the menu rows grow upwards and leftwards from it
btnmenu Button activity 245 420 70 50 true Menu
# parameters, opened from the menu
panel1 Panel activity 10 10 300 330 false
edittext1 EditText panel1 10 10 280 45 true
edtimeout EditText panel1 10 60 120 45 true
ckautoscan CheckBox panel1 10 110 280 40 true Autoscan
camerainterna CheckBox panel1 10 150 280 40 true Camera Interna
scriptjava CheckBox panel1 10 190 280 40 true Script Java
checkbox1 CheckBox panel1 10 230 280 40 false
btnritorna Button panel1 10 275 135 50 true Ritorna
btnsalvaparametri Button panel1 155 275 135 50 true Salva
