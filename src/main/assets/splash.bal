# Splash: the logo (main fades it in and centres it) and the progress ring
imageview1 ImageView activity 60 100 200 200 false logo.png
circularprogressbar1 circularprogressbar activity 110 340 100 100 true
