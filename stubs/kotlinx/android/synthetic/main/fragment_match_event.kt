// Stand-in for Kotlin Android Extensions' synthetic accessors of layout fragment_match_event.
package kotlinx.android.synthetic.main.fragment_match_event

import androidx.fragment.app.Fragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.syrifen.template.R

val Fragment.fabCreateEvent: FloatingActionButton get() = requireView().findViewById(R.id.fabCreateEvent)
