/*
 * Runs one round trip by hand. It builds a custom view with a linked-account filter that has only
 * a begin date and a healthy status, converts it to the SDK object and wraps it back. It then
 * prints the SDK object, the name and description getters, and the rebuilt value. Because no
 * description was set, getDescription prints a Left holding FieldIsNone, while getName prints a
 * Right.
 */
package zio.aws.billing.example

import java.time.Instant
import zio.{Runtime, Unsafe}
import zio.aws.billing.model._

/** Builds a billing view with a data filter, turns it into the SDK object and back, and prints what came back. */
object Example {
  def main(args: Array[String]): Unit = {
    val view = BillingViewElement(
      arn = primitives.BillingViewArn("arn:aws:billing::123456789012:billingview/custom-1"),
      name = primitives.BillingViewName("team-view"),
      billingViewType = BillingViewType.CUSTOM,
      ownerAccountId = primitives.AccountId("123456789012"),
      dataFilterExpression = Expression(
        dimensions = DimensionValues(Dimension.LINKED_ACCOUNT, List(primitives.Value("210987654321"))),
        timeRange = TimeRange(primitives.Timestamp(Instant.parse("2026-01-01T00:00:00Z")))
      ),
      healthStatus = BillingViewHealthStatus(BillingViewStatus.HEALTHY, List.empty[BillingViewStatusReason])
    )
    val sdkView = view.buildAwsValue()
    println(s"SDK object:  $sdkView")
    val read = BillingViewElement.wrap(sdkView)
    // The getX effects run on the default runtime inside Unsafe.unsafe; .either turns a failure
    // into a Left, so it prints instead of throwing.
    Unsafe.unsafe { implicit unsafe =>
      println(s"getName:        ${Runtime.default.unsafe.run(read.getName.either).getOrThrowFiberFailure()}")
      println(s"getDescription: ${Runtime.default.unsafe.run(read.getDescription.either).getOrThrowFiberFailure()}")
    }
    println(s"asEditable:  ${read.asEditable}")
    // Compares with case-class equality, so it is true only if every field survived the trip
    // through the SDK object.
    println(s"equal to the value it came from: ${read.asEditable == view}")
  }
}
