/*
 * Screen where the user picks a security question from a string-array spinner and types an answer
 * before a PIN is created. Each spinner selection is saved at once under "securityquestion".
 * Pressing OK saves the answer, sets the answered flag from LockKeys, opens PinLockActivity with
 * type "newpassword" and closes this screen. When that flag is already set at start, onCreate goes
 * straight to the same PIN screen.
 */
package com.garririx.secret.filemanager.LockActivity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.fusioninc.asusfilemanger.R;

public class SecurityActivity extends Activity
{
  Spinner questionSpinner;
  EditText answerField ;  
  Button okButton;
  TextView titleText;
  ProgressDialog progressDialog;
  String selectedQuestion;
  private Context context;
  
  
  private void initViews()
  {
	progressDialog=new ProgressDialog(this);  
	questionSpinner=(Spinner)findViewById(R.id.spinner1);
	titleText=(TextView)findViewById(R.id.txt_security_title);
	answerField =(EditText)findViewById(R.id.edt_answer);
	answerField.setHint("Enter your answer");
	okButton=(Button)findViewById(R.id.btnOk);
	
	questionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
	{

		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position,long id)
		{	
		   // Saved on every selection, so the last pick wins; submitAnswer reads the question back
		   // from preferences, not from selectedQuestion.
		   selectedQuestion=parent.getItemAtPosition(position).toString().trim();	
		   PrefsHelper.putValue(SecurityActivity.this,"securityquestion", selectedQuestion);
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent)
		{		
		
		}
	});
  }
  
  public void loadQuestions()
  {
	  ArrayAdapter<String>	questionAdapter=new ArrayAdapter<String>(this,R.layout.spinner_textview,getResources().getStringArray(R.array.array_question));
	 questionAdapter.setDropDownViewResource(R.layout.spinner_dropdowntextview);
	  questionSpinner.setAdapter(questionAdapter);
	
  }
  
  public void submitAnswer()
  {
	// Null only when no question has ever been saved, since the key persists across launches.
	String qs=(String)PrefsHelper.getValue(context,String.class,"securityquestion",null);
	
   if(qs==null)
   {
     Toast.makeText(getApplicationContext(),"Select security question", Toast.LENGTH_SHORT).show();	
   }
	
   else if(answerField.getText().length()>0)
   {
     // Any non-empty text is accepted, spaces included, and the answer is saved exactly as typed,
     // without trimming.
     PrefsHelper.putValue(context, "securityanswer", answerField.getText().toString());
     PrefsHelper.putValue(getApplicationContext(), LockKeys.securityAnsweredKey,true);
     Intent i = new Intent(getApplicationContext(),PinLockActivity.class);
	 i.putExtra("type","newpassword");
	 startActivity(i);
	 finish();
   }
   
   else
   {
	  Toast.makeText(getApplicationContext(),"Enter security answer", Toast.LENGTH_SHORT).show();
	   
   }
   
	 
  }
  
  
  @Override
  public void onCreate(Bundle savedInstanceState) 
  {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.activity_security);
	context=this;
     Boolean isSecurityAnswered=(Boolean)PrefsHelper.getValue(context, Boolean.class,LockKeys.securityAnsweredKey,false);
    
	 // Once the security answer is stored, go straight on to creating the PIN
	 if(isSecurityAnswered)
	  {
	    Intent intent=new Intent(getApplicationContext(),PinLockActivity.class);
	    intent.putExtra("type","newpassword");
	    startActivity(intent);
	    finish();
	  }
	
	
	// These still run after the redirect above, because finish does not return from onCreate;
	// setContentView must come first so findViewById can find the views.
	initViews();
	loadQuestions();
	okButton.setOnClickListener(new View.OnClickListener()
	{
		
		@Override
		public void onClick(View v) 
		{
		 submitAnswer();	
		}
	});
  }
}
