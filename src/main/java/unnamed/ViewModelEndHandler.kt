/* Tells the view model that its call session ended (failure null: left or over; else why it failed). */
package unnamed

class ViewModelEndHandler(private val viewModel: RoomViewModel) : (CallFailure?) -> Unit {
    override fun invoke(failure: CallFailure?) {
        viewModel.callSessionEnded(failure)
    }
}
