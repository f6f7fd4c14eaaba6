/*
 * Holds a billing view's health status as a Scala value and converts it to and from the SDK's
 * BillingViewHealthStatus. buildAwsValue copies each Present field onto the SDK builder and leaves
 * Absent ones unset. wrap goes the other way: each null SDK getter becomes Absent and each SDK
 * enum becomes its Scala case object. ReadOnly is what wrap returns. It has plain fields, getX
 * effects that fail with FieldIsNone when a field is Absent, and asEditable to get the case class
 * back.
 */
package zio.aws.billing.model

import scala.jdk.CollectionConverters._
import software.amazon.awssdk.services.billing.model
import zio.aws.core.{AwsError, BuilderHelper}
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional
import zio.ZIO

/** @param statusCode
  *   The health status code of the billing view.
  * @param statusReasons
  *   Why the billing view has that status.
  */
final case class BillingViewHealthStatus(
  statusCode: Optional[BillingViewStatus] = Optional.Absent,
  statusReasons: Optional[Iterable[BillingViewStatusReason]] = Optional.Absent
) {
  /**
   * The status code and each reason are unwrapped to SDK enum constants, and the reasons go over
   * as a Java collection in iteration order.
   */
  def buildAwsValue(): model.BillingViewHealthStatus = {
    import BillingViewHealthStatus.zioAwsBuilderHelper.BuilderOps
    model.BillingViewHealthStatus
      .builder()
      .optionallyWith(statusCode.map(value => value.unwrap))(_.statusCode)
      .optionallyWith(statusReasons.map(value => value.map(item => item.unwrap).asJavaCollection))(_.statusReasons)
      .build()
  }

  /**
   * Goes through the SDK object, so the reasons read back as a List whatever kind of Iterable was
   * given.
   */
  def asReadOnly: BillingViewHealthStatus.ReadOnly = BillingViewHealthStatus.wrap(buildAwsValue())
}
object BillingViewHealthStatus {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.BillingViewHealthStatus] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: BillingViewHealthStatus = BillingViewHealthStatus(
      statusCode.map(value => value),
      statusReasons.map(value => value)
    )
    def statusCode: Optional[BillingViewStatus]
    def statusReasons: Optional[List[BillingViewStatusReason]]
    /**
     * Fails with FieldIsNone("statusCode") when the code is Absent instead of handing back a null.
     */
    def getStatusCode: ZIO[Any, AwsError, BillingViewStatus] = AwsError.unwrapOptionField("statusCode", statusCode)
    def getStatusReasons: ZIO[Any, AwsError, List[BillingViewStatusReason]] =
      AwsError.unwrapOptionField("statusReasons", statusReasons)
  }

  private final class Wrapper(impl: model.BillingViewHealthStatus) extends ReadOnly {
    override val statusCode: Optional[BillingViewStatus] =
      // Converted once, when wrap builds the Wrapper, because these are vals; a null status code
      // becomes Absent before BillingViewStatus.wrap sees it.
      optionalFromNullable(impl.statusCode()).map(value => BillingViewStatus.wrap(value))
    override val statusReasons: Optional[List[BillingViewStatusReason]] =
      optionalFromNullable(impl.statusReasons())
        .map(value => value.asScala.map(item => BillingViewStatusReason.wrap(item)).toList)
  }
  def wrap(impl: model.BillingViewHealthStatus): ReadOnly = new Wrapper(impl)
}
