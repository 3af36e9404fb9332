// Stands in for Android-PickerView's OptionsPickerBuilder (not served) under the shortened name the
// timetable code uses; the builder is picker.DiffableItem.
package j0

typealias a_2 = picker.DiffableItem
