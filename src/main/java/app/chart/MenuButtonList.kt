/*
 * Builds a list of menu buttons from mixed entries. Class objects are instantiated by reflection
 * as exercises, two companion function references become text-action buttons, and anything else is
 * wrapped as an exercise. addSummaryButton only sees Problem exercises already added, so it must
 * run after addButtons.
 */
package app.chart

import android.graphics.drawable.GradientDrawable
import common.ExerciseStatement
import app.exercise.ListProblem
import app.exercise.Problem
import app.exercise.UiContext
import com.minevan.mathemaclicks.R

class MenuButtonList(val context: UiContext) : ArrayList<ButtonView>() {
	fun addButtons(ejercicio: Array<Any>) {
		// A Class entry is built from its first declared constructor, given the context. The cast
		// throws if the result is not an ExerciseStatement.
		for (element in ejercicio) add(
			when (element) {
				is Class<*> -> ExerciseButton(
					context,
					(element.declaredConstructors[0].newInstance(context) as ExerciseStatement)
				)
				
				// Matched by equality with the function reference itself, so only these exact
				// references take this branch.
				TextActionButton.Companion::otrosJuegosEstructura -> TextActionButton(
					context,
					TextActionButton.otrosJuegosEstructura(context)
				)
				
				TextActionButton.Companion::politicaDatos         -> TextActionButton(
					context,
					TextActionButton.politicaDatos(context)
				)
				
				else                                              -> ExerciseButton(
					context,
					element
				)
			}
		)
	}
	
	fun addSummaryButton() {
		val list = this.filterIsInstance<ExerciseButton>().map { it.exercise }.filterIsInstance<Problem>().toMutableList()
		val x: ListProblem = ListProblem(list)
		add(ExerciseButton(context, x))
		// add appends, so the summary button is the last element and gets the gradient background.
		val buttonView = get(size - 1)
		buttonView.view.background = GradientDrawable(
			GradientDrawable.Orientation.TL_BR,
			intArrayOf(
				buttonView.context.context.resources.getColor(R.color.colorPrimaryDark, null),
				buttonView.context.context.resources.getColor(R.color.colorPrimaryLight, null)
			)
		).also { it.cornerRadius = 40f }
	}
}
