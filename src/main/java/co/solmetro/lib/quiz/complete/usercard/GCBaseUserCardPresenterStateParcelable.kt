package co.solmetro.lib.quiz.complete.usercard
