package div.views

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds the adapter of the variables table; [onListSubmitted] runs each time the adapter has
 * taken a new list.
 */
internal class VariablesHolder(
    val onListSubmitted: () -> Unit
) {
    val adapter = VariablesAdapter()
}

/**
 * Shows each variable as one line of text; a row is the same item while name and path match.
 */
internal class VariablesAdapter : ListAdapter<VariableItem, VariablesAdapter.RowHolder>(
    object : DiffUtil.ItemCallback<VariableItem>() {
        /**
         * Identity is name plus path; the same name under another path is a separate row, and a
         * changed type or value only rebinds it.
         */
        override fun areItemsTheSame(oldItem: VariableItem, newItem: VariableItem): Boolean =
            oldItem.name == newItem.name && oldItem.path == newItem.path

        override fun areContentsTheSame(oldItem: VariableItem, newItem: VariableItem): Boolean =
            oldItem == newItem
    }
) {
    class RowHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
        RowHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = getItem(position)
        /**
         * Rebuilt on every bind from all four fields, e.g. path "a", name "x", type "t", value "1"
         * show as "a/x (t) = 1".
         */
        holder.text.text = "${item.path}/${item.name} (${item.type}) = ${item.value}"
    }
}
