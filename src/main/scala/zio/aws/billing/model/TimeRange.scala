/*
 * Holds an optional inclusive date range and converts it to and from the SDK's TimeRange, passing
 * Instants through the Timestamp newtype. Either end may be Absent. buildAwsValue then leaves it
 * unset on the builder, so the SDK getter returns null, and wrap turns that null back into Absent.
 * As a result, TimeRange() round-trips to an equal empty range, and its getters fail with
 * FieldIsNone naming the missing end.
 */
package zio.aws.billing.model

import software.amazon.awssdk.services.billing.model
import zio.aws.core.{AwsError, BuilderHelper}
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional
import zio.ZIO

/** @param beginDateInclusive
  *   The first day of the range.
  * @param endDateInclusive
  *   The last day of the range.
  */
final case class TimeRange(
  beginDateInclusive: Optional[primitives.Timestamp] = Optional.Absent,
  endDateInclusive: Optional[primitives.Timestamp] = Optional.Absent
) {
  /**
   * optionallyWith calls a setter only for a Present value; with only beginDateInclusive given,
   * the SDK object has a begin date and a null end date.
   */
  def buildAwsValue(): model.TimeRange = {
    import TimeRange.zioAwsBuilderHelper.BuilderOps
    model.TimeRange
      .builder()
      .optionallyWith(beginDateInclusive.map(value => primitives.Timestamp.unwrap(value)))(_.beginDateInclusive)
      .optionallyWith(endDateInclusive.map(value => primitives.Timestamp.unwrap(value)))(_.endDateInclusive)
      .build()
  }

  def asReadOnly: TimeRange.ReadOnly = TimeRange.wrap(buildAwsValue())
}
object TimeRange {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.TimeRange] = BuilderHelper.apply

  trait ReadOnly {
    /**
     * Each end keeps its Present or Absent state, so this rebuilds the same TimeRange that was
     * wrapped.
     */
    def asEditable: TimeRange = TimeRange(beginDateInclusive.map(value => value), endDateInclusive.map(value => value))
    def beginDateInclusive: Optional[primitives.Timestamp]
    def endDateInclusive: Optional[primitives.Timestamp]
    /**
     * An Absent begin date fails with FieldIsNone("beginDateInclusive"), and an Absent end date
     * fails the same way under its own name.
     */
    def getBeginDateInclusive: ZIO[Any, AwsError, primitives.Timestamp] =
      AwsError.unwrapOptionField("beginDateInclusive", beginDateInclusive)
    def getEndDateInclusive: ZIO[Any, AwsError, primitives.Timestamp] =
      AwsError.unwrapOptionField("endDateInclusive", endDateInclusive)
  }

  private final class Wrapper(impl: model.TimeRange) extends ReadOnly {
    override val beginDateInclusive: Optional[primitives.Timestamp] =
      // A null Instant from the SDK becomes Absent before it is wrapped into a Timestamp.
      optionalFromNullable(impl.beginDateInclusive()).map(value => primitives.Timestamp(value))
    override val endDateInclusive: Optional[primitives.Timestamp] =
      optionalFromNullable(impl.endDateInclusive()).map(value => primitives.Timestamp(value))
  }
  def wrap(impl: model.TimeRange): ReadOnly = new Wrapper(impl)
}
